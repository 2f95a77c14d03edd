package app.firebase;

import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import app.db.TaskRunner;

import com.ixtevo.opentv.model.ListOperation;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import vh.q_2;
import io.reactivex.functions.Consumer;

public final class FirebaseRx {

    /** ID of the currently logged in user.
     * @return UID if user is logged in, or null otherwise.
     */
    public static final String currentUserId() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        return currentUser == null ? null : currentUser.getUid();
    }

    /**
     * Looks up {@code path} on the reference returned by {@link #getDatabase()}.
     */
    public static final DatabaseReference getReference(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        return getDatabase().child(path);
    }

    /**
     * The root reference of the database.
     */
    public static final DatabaseReference getDatabase() {
        return com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
    }

    /**
     * observe database query as an observable collection.
     */
    public static final vh.k_2<DataSnapshot> observeChildren(Query query) {
        // One listener holder is shared by subscribe and dispose, so the dispose runnable sees
        // whatever the subscription stored in it.
        Ref.ObjectRef listener = new Ref.ObjectRef<>();
        ChildrenListOnSubscribe onSubscribe = new ChildrenListOnSubscribe(listener, query);
        gi.b_2 channel = new gi.b_2<>(onSubscribe);
        ValueEventRunnable onDispose = new ValueEventRunnable(listener, query);
        Consumer onSubscribeConsumer = bi.a_2.d;
        return new gi.d_2<>(channel, onSubscribeConsumer, onDispose);
    }

    /**
     * observe single value of database query path.
     */
    public static final q_2<DataSnapshot> observeSingleValue(Query query) {
        // The same shared holder lets ValueSingleRunnable reach the listener the subscription
        // registered.
        Ref.ObjectRef listener = new Ref.ObjectRef<>();
        TaskRunner onSubscribe = new TaskRunner(listener, query);
        hi.a_2 single = new hi.a_2<>(onSubscribe);
        ValueSingleRunnable onFinally = new ValueSingleRunnable(listener, query);
        return new hi.e_2<>(single, onFinally);
    }

    /**
     * Observe database query ChildEvents as an observable of ListOperations.
     */
    public static final vh.k_2<ListOperation<DataSnapshot>> observeChildEvents(Query query) {
        // Shared holder again, so ChildListenerRunnable sees the child listener the subscription
        // stored.
        Ref.ObjectRef listener = new Ref.ObjectRef<>();
        ChildEventsOnSubscribe onSubscribe = new ChildEventsOnSubscribe(listener, query);
        gi.b_2 channel = new gi.b_2<>(onSubscribe);
        ChildListenerRunnable onDispose = new ChildListenerRunnable(listener, query);
        Consumer onSubscribeConsumer = bi.a_2.d;
        return new gi.d_2<>(channel, onSubscribeConsumer, onDispose);
    }

    /**
     * Task to Completable.
     */
    public static final vh.a_2 taskToCompletable(com.google.android.gms.tasks.Task<Void> taskObject) {
        // TaskObservableAdapter.j is the part that attaches a mode-0 TaskResultCallback to the
        // task.
        TaskObservableAdapter observable = new TaskObservableAdapter(taskObject, 0);
        return new ei.a_2(observable);
    }
}
