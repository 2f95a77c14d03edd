/*
 * Robolectric tests that run a ChatFragment for chat "ch" over a seeded database with a chosen
 * signed-in user. They check row order, the send rules, sending after sign-in, deleting and
 * reporting. Each test starts with open, and every action settles the main looper before its
 * assertions.
 */
package app.ui;

import static com.ixtevo.opentv.data.Data.map;
import static com.ixtevo.opentv.data.Data.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.channels.UserProfileRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat as PlayerFragment.showChat puts it: a ChatFragment for channel "ch", on the database replacement. */
@RunWith(RobolectricTestRunner.class)
public final class ChatFragmentTest {
    /**
     * Read once per test instance, so comment dates and the expected relative times come from the
     * same instant.
     */
    private final long now = System.currentTimeMillis();
    private AppCompatActivity activity;
    private ChatFragment chat;

    /**
     * Builds one stored comment. Status 0 shows the text, and status 1 shows the author-deleted
     * line, as the first test and the delete test check.
     */
    private static Map<String, Object> comment(long date, String text, String uid, int status) {
        return map("creationDate", date, "value", text, "userUid", uid, "status", status);
    }

    private void open(Map<String, Object> comments, String uid) {
        // The app's io work runs at once on the calling thread, so each settle() sees its results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Writing at the root replaces the whole tree, so the chat starts with only these comments
        // and the two public user names.
        FirebaseDatabase.getInstance().getReference().setValue(map("comments", map("ch", comments), "users",
                map("u1", map("public", map("name", "Ana")), "u2", map("public", map("name", "Luis")))));
        // Runs before the fragment is added, so the first load already sees the user. A null uid
        // leaves the chat signed out.
        signIn(uid);
        // The device's clock (DateUtils) shows the time the app reads.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        chat = new ChatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("chatIdK", "ch");
        chat.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat, "chat").commitNow();
        settle();
    }

    @After
    public void resetSchedulers() {
        // Without this reset, the trampoline io scheduler set in open would stay in place for
        // later tests.
        RxJavaPlugins.reset();
    }

    private static void signIn(String uid) {
        FirebaseAuth.setCurrentUser(uid == null ? null : new FirebaseUser(uid, "Ana", null));
        // Cleared so that names and images loaded in an earlier test are not reused.
        UserProfileRepository.nameCache.clear();
        UserProfileRepository.imageCache.clear();
    }

    private static void settle() {
        // Repeats the idle five times, so work queued while one pass runs also gets to run before
        // the assertions.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ChatMessageAdapter.MessageViewHolder row(int position) {
        return (ChatMessageAdapter.MessageViewHolder) chat.binding.commentsRecycler.findViewHolderForAdapterPosition(position);
    }

    private String text(int position) {
        return row(position).binding.content.getText().toString();
    }

    private void send(String text) {
        chat.binding.commentEditText.setText(text);
        // Clicking the text field's end icon is the send action. The keyboard path is tested
        // separately through IME_ACTION_SEND.
        activity.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        settle();
    }

    private static boolean shows(View view, String text) {
        // Searches depth-first for a shown TextView whose text equals the given string exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void pickItem(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks an item in the list of the latest AlertDialog, which is the options menu of a
        // comment row.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    @Test
    public void commentsAreListedNewestFirstLiveAndTheirTimesRefresh() {
        long hourAgo = now - 3_600_000L;
        // The expected order is newest first: c2 (now), then c1 (an hour ago), then c3, which is
        // one millisecond older and deleted.
        open(map("c1", comment(hourAgo, "hola", "u2", 0), "c2", comment(now, "que tal", "u1", 0),
                "c3", comment(hourAgo - 1, "feo", "u2", 1)), "u1");
        assertEquals("Ana: que tal", text(0));
        assertEquals("Just now", row(0).binding.appTextDate.getText().toString());
        assertEquals("Luis: hola", text(1));
        assertEquals("1 hour ago", row(1).binding.appTextDate.getText().toString());
        assertEquals("Luis (comment deleted by its author)", text(2));
        assertEquals(View.GONE, row(2).binding.moreButton.getVisibility());

        // c4, dated now + 1, arrives while the chat is open and becomes row 0.
        FirebaseDatabase.getInstance().getReference("comments/ch/c4").setValue(comment(now + 1, "nuevo", "u2", 0));
        settle();
        assertEquals("Luis: nuevo", text(0));
        FirebaseDatabase.getInstance().getReference("comments/ch/c5").setValue(comment(hourAgo - 1, "tarde", "u2", 0));
        settle();
        // c5 has the same date as c3 and is still listed, giving five rows.
        assertEquals(5, chat.binding.commentsRecycler.getAdapter().getItemCount());

        // Blanking the date text and then advancing 61 s shows that a periodic refresh writes the
        // time again.
        row(2).binding.appTextDate.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        settle();
        assertEquals("1 hour ago", row(2).binding.appTextDate.getText().toString());
    }

    @Test
    public void signedInCommentIsWrittenTrimmedWithPhonesHiddenAndTheFieldClears() {
        open(map(), "u1");
        // The text is trimmed and the phone number is replaced before it is written.
        send("  llamame al 555-123-4567  ");
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) value("comments/ch")).values().iterator().next();
        assertEquals("llamame al [Hidden info]", sent.get("value"));
        assertEquals("u1", sent.get("userUid"));
        assertEquals("", chat.binding.commentEditText.getText().toString());
        assertFalse(chat.getProgressDialog().mProgressDialog.isShowing());
        assertEquals("Ana: llamame al [Hidden info]", text(0));
    }

    @Test
    public void sendRulesGoSignInThenBlankThenLength() {
        open(map(), null);
        // While signed out, even a blank comment opens sign-in, so the sign-in check comes before
        // the blank check.
        send(" ");
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        signIn("u1");
        chat.binding.commentEditText.setText("   ");
        chat.binding.commentEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertTrue(shows(activity.getWindow().getDecorView(), "Write a comment first."));
        // A 281-character text, 280 characters after trimming, is rejected as too long.
        send(" " + new String(new char[280]).replace('\0', 'a'));
        assertTrue(shows(activity.getWindow().getDecorView(), "The comment is too long."));
        assertNull(value("comments"));
        // The single sign-in launch was already taken at the start, so this checks that no further
        // launch followed.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void signedOutSendOpensSignInAndSendsTheKeptTextOnceSignedIn() {
        open(map(), null);
        send("hola");
        Intent signInIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNull(value("comments"));
        signIn("u1");
        // The sign-in result, with the user now set, sends the kept text. The user's name is also
        // stored under users/u1/public/name.
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_OK, null);
        settle();
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) value("comments/ch")).values().iterator().next();
        assertEquals("hola", sent.get("value"));
        assertEquals("Ana", value("users/u1/public/name"));
    }

    @Test
    public void ownCommentIsDeletedAfterConfirmation() {
        open(map("c1", comment(now, "me equivoque", "u1", 0)), "u1");
        row(0).binding.moreButton.performClick();
        settle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        // Item 0 is Delete for an own comment, and a confirmation dialog follows it.
        pickItem(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        // Deleting sets the status to 1 instead of removing the comment.
        assertEquals(1L, value("comments/ch/c1/status"));
        assertEquals("Ana (comment deleted by its author)", text(0));
    }

    @Test
    public void anothersCommentIsReportedInOneUpdateAndTheReportedDialogShows() {
        open(map("c1", comment(now, "spam", "u2", 0)), "u1");
        row(0).binding.moreButton.performClick();
        settle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report"));
        // Item 0 is Report for another user's comment, and no confirmation is asked.
        pickItem(0);
        // The report is stored under the author's uid, and reportersList records the reporter
        // against that author.
        assertEquals(map("channelKey", "ch", "messageKey", "c1", "messageValue", "spam", "originUserUid", "u1"),
                ((Map<?, ?>) value("userReports/u2")).values().iterator().next());
        assertEquals(true, value("reportersList/u2/reporters/u1"));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Comment reported"));
    }
}
