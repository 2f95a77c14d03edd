/*
 * Stores comments in the Firebase Realtime Database under "comments/<channelKey>". observeMessages
 * streams recent messages as ListOperation items, sendMessage validates the text and pushes a new
 * message, deleteMessage marks a message deleted, and reportMessage files a report against the
 * author. Each write is started when its method is called, and the returned Completable carries
 * the outcome of the Firebase task.
 */
package app.channels;

import android.util.Patterns;

import kotlin.collections.MapsKt;
import io.reactivex.internal.operators.completable.CompletableError;
import app.firebase.FirebaseRx;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Observable;
import app.repository.ChatRepository;
import io.reactivex.internal.operators.observable.ObservableMap;
import kotlin.text.StringsKt;

import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.model.Message;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class CommentRepository implements ChatRepository {
    @Override
    public Observable<ListOperation<Message>> observeMessages(String channelKey) {
        // Only the last 50 messages by creationDate are observed.
        Observable stream = FirebaseRx.observeChildEvents(FirebaseRx.getReference(Intrinsics.stringPlus("comments/", channelKey)).orderByChild("creationDate").limitToLast(50));
        return new ObservableMap<>(stream, FrameGroupJsonAdapter.MESSAGE_OPERATION);
    }

    @Override
    public Completable reportMessage(String channelKey, String messageKey, String authorUid, String reporterUid, String message) {
        // push() generates a new unique child key, which names this report.
        String key = FirebaseRx.getReference(Intrinsics.stringPlus("userReports/", authorUid)).push().getKey();
        Map report = MapsKt.mapOf(new Pair<>("channelKey", channelKey), new Pair<>("messageKey", messageKey),
                new Pair<>("messageValue", message), new Pair<>("originUserUid", reporterUid));
        // Every path goes into one updateChildren call, so Firebase applies the report and the
        // reporter bookkeeping together or not at all.
        Map commitMap = new LinkedHashMap<>();

        commitMap.put("userReports/" + authorUid + "/" + key, report);

        // Without a reporter uid, only the report is written. With one, the reporter joins the
        // author's reporter set and the latest report time is stamped by the server.
        if (reporterUid != null) {
            commitMap.put("reportersList/" + authorUid + "/reporters/" + reporterUid, Boolean.TRUE);
            String latestReportPath = "reportersList/" + authorUid + "/latestReportTime/";
            Map<String, String> timestamp = ServerValue.TIMESTAMP;
            Intrinsics.checkNotNullExpressionValue(timestamp, "TIMESTAMP");
            commitMap.put(latestReportPath, timestamp);
        }

        DatabaseReference databaseReference = FirebaseRx.getDatabase();
        Task<Void> task = databaseReference.updateChildren(commitMap);
        Intrinsics.checkNotNullExpressionValue(task, "getDatabaseReference()\n            .updateChildren(commitMap)");
        return FirebaseRx.taskToCompletable(task);
    }

    @Override
    public Completable sendMessage(String message, String channelKey) {
        // Checks run in order (signed-in user, non-blank text, length), and the first failure is
        // returned as an error Completable with nothing written.
        String userUid = FirebaseRx.currentUserId();
        if (userUid == null) {
            return new CompletableError(new UserNotLoggedInException());
        }
        if (StringsKt.isBlank(message)) {
            return new CompletableError(new EmptyCommentException());
        }
        // The limit applies to the untrimmed text, so 270 characters plus 11 surrounding spaces
        // (281 in all) are rejected, even though the trimmed text would fit.
        if (message.length() > 280) {
            return new CompletableError(new CommentTooLongException());
        }
        Pair[] entries = new Pair[4];
        Map timestamp = ServerValue.TIMESTAMP;
        entries[0] = new Pair<>("creationDate", timestamp);
        String trimmed = StringsKt.trim(message).toString();
        Pattern PHONE = Patterns.PHONE;
        Intrinsics.checkNotNullExpressionValue(PHONE, "PHONE");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        // Every match of Android's phone number pattern in the trimmed text is replaced by the
        // fixed placeholder before it is stored.
        String replace = PHONE.matcher(trimmed).replaceAll("[Hidden info]");
        Intrinsics.checkNotNullExpressionValue(replace, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        entries[1] = new Pair<>("value", replace);
        entries[2] = new Pair<>("userUid", userUid);
        Integer status = Message.STATUS_NORMAL;
        entries[3] = new Pair<>("status", status);
        Map map = MapsKt.mapOf(entries);
        Task<Void> task = FirebaseRx.getReference(Intrinsics.stringPlus("comments/", channelKey)).push().setValue(map);
        Intrinsics.checkNotNullExpressionValue(task, "\"comments/$channelKey\"\n            .toDatabaseReference()\n            .push()\n            .setValue(map)");
        return FirebaseRx.taskToCompletable(task);
    }

    @Override
    public Completable deleteMessage(String channelKey, String messageKey) {
        // Soft delete: only the message's status child changes, so the node and its text remain.
        Task<Void> task = FirebaseRx.getReference("comments/" + channelKey + "/" + messageKey + "/status").setValue(Message.STATUS_DELETED_BY_USER);
        Intrinsics.checkNotNullExpressionValue(task, "\"comments/$channelKey/$messageKey/status\"\n            .toDatabaseReference()\n            .setValue(Message.STATUS_DELETED_BY_USER)");
        return FirebaseRx.taskToCompletable(task);
    }
}
