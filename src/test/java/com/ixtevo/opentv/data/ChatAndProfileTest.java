/*
 * Checks CommentRepository's chat stream, sending, deleting and reporting, and
 * UserProfileRepository's profile writes and lookups. Writes are verified by reading the tree back
 * with Data.value, not through the repositories.
 */
package com.ixtevo.opentv.data;

import static com.ixtevo.opentv.data.Data.get;
import static com.ixtevo.opentv.data.Data.map;
import static com.ixtevo.opentv.data.Data.test;
import static com.ixtevo.opentv.data.Data.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.channels.CommentRepository;
import app.channels.CommentTooLongException;
import app.channels.EmptyCommentException;
import app.channels.UserNotLoggedInException;
import app.channels.UserProfileRepository;

import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.model.Message;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ChatAndProfileTest {
    private final CommentRepository comments = new CommentRepository();
    private final UserProfileRepository users = new UserProfileRepository();

    /**
     * A new char array holds only '\0', so replacing that character fills it: repeat('a', 3) gives
     * aaa.
     */
    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void commentsStreamTheLastFiftyAndChangesAfterwards() {
        Map<String, Object> chat = map();
        for (int i = 10; i < 62; i++) {
            chat.put("c" + i, map("creationDate", i, "value", "hola " + i, "userUid", "u2", "status", 0));
        }
        Data.start(map("comments", map("ch", chat)), "u1");
        List<ListOperation<Message>> seen = test(comments.observeMessages("ch"), 50).values();
        Data.settle(5);
        assertEquals(50, seen.size());
        // Fifty-two messages exist, c10 to c61; the two oldest, c10 and c11, fall outside the last
        // fifty, so the stream starts at c12.
        assertEquals("c12", seen.get(0).getItem().getKey());
        assertEquals("hola 12", seen.get(0).getItem().getValue());
        // Deleting only sets status to 1 and keeps the message, so the open stream gets a 51st
        // emission, with operation 3, for c61.
        test(comments.deleteMessage("ch", "c61")).assertComplete();
        assertEquals(1L, value("comments/ch/c61/status"));
        assertEquals(51, seen.size());
        assertEquals(3, seen.get(50).getOperation());
        assertEquals(1, seen.get(50).getItem().getStatus());
    }

    @Test
    public void sendCommentChecksLoginThenBlankThenLengthAndHidesPhones() {
        Data.start(map(), null);
        // Even a blank text gets the login error first when no one is signed in.
        test(comments.sendMessage(" ", "ch")).assertError(UserNotLoggedInException.class);
        Data.start(map(), "u1");
        // Three hundred spaces count as blank, so the emptiness error wins over the length one.
        test(comments.sendMessage(repeat(' ', 300), "ch")).assertError(EmptyCommentException.class);
        // The length counts the untrimmed text.
        test(comments.sendMessage(" " + repeat('a', 279) + " ", "ch")).assertError(CommentTooLongException.class);
        assertNull(value("comments"));
        test(comments.sendMessage(" llamame al 555-123-4567 ", "ch")).assertComplete();
        // The message sits under a generated key, so the test takes the only child of comments/ch.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) value("comments/ch")).values().iterator().next();
        // The text is trimmed and the phone number is replaced by a marker.
        assertEquals("llamame al [Hidden info]", sent.get("value"));
        assertEquals("u1", sent.get("userUid"));
        assertEquals(0L, sent.get("status"));
        assertTrue((Long) sent.get("creationDate") > 0);
    }

    @Test
    public void reportIsOneMultiPathUpdate() {
        Data.start(map(), "u1");
        test(comments.reportMessage("ch", "m1", "u2", "u1", "spam")).assertComplete();
        // The report lands under the reported user, u2, with a generated key, and the reporter u1
        // is marked under reportersList along with a latest report time.
        Map<?, ?> reports = (Map<?, ?>) value("userReports/u2");
        assertEquals(map("channelKey", "ch", "messageKey", "m1", "messageValue", "spam", "originUserUid", "u1"),
                reports.values().iterator().next());
        assertEquals(true, value("reportersList/u2/reporters/u1"));
        assertTrue((Long) value("reportersList/u2/latestReportTime") > 0);
    }

    @Test
    public void profileIsSavedOnSignInAndNamesAndAvatarsAreRead() {
        Data.start(map(), null);
        test(users.saveProfile()).assertComplete();
        assertNull(value("users"));
        Data.start(map("users", map("u2", map("public", map("name", "Luis", "image", "http://i/luis.png")))), "u1");
        test(users.saveProfile()).assertComplete();
        // The user signed in by Data.start is named Ana and has no photo, and the missing image is
        // saved as the text null.
        assertEquals(map("name", "Ana", "image", "null"), value("users/u1/public"));
        // me reads the signed-in user, u2 comes from the tree, and an unknown uid yields
        // Desconocido.
        assertEquals("Ana", get(users.getUserName("me")));
        assertEquals("Luis", get(users.getUserName("u2")));
        assertEquals("http://i/luis.png", get(users.getUserAvatar("u2")));
        assertEquals("Desconocido", get(users.getUserName("nadie")));
    }
}
