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
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.functions.Functions;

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
    public static final Observable<DataSnapshot> observeChildren(Query query) {
        // One listener holder is shared by subscribe and dispose, so the dispose runnable sees
        // whatever the subscription stored in it.
        Ref.ObjectRef listener = new Ref.ObjectRef<>();
        ChildrenListOnSubscribe onSubscribe = new ChildrenListOnSubscribe(listener, query);
        ObservableCreate channel = new ObservableCreate<>(onSubscribe);
        ValueEventRunnable onDispose = new ValueEventRunnable(listener, query);
        Consumer onSubscribeConsumer = Functions.emptyConsumer();
        return new ObservableDoOnLifecycle<>(channel, onSubscribeConsumer, onDispose);
    }

    /**
     * observe single value of database query path.
     */
    public static final Single<DataSnapshot> observeSingleValue(Query query) {
        // The same shared holder lets ValueSingleRunnable reach the listener the subscription
        // registered.
        Ref.ObjectRef listener = new Ref.ObjectRef<>();
        TaskRunner onSubscribe = new TaskRunner(listener, query);
        SingleCreate single = new SingleCreate<>(onSubscribe);
        ValueSingleRunnable onFinally = new ValueSingleRunnable(listener, query);
        return new SingleDoFinally<>(single, onFinally);
    }

    /**
     * Observe database query ChildEvents as an observable of ListOperations.
     */
    public static final Observable<ListOperation<DataSnapshot>> observeChildEvents(Query query) {
        // Shared holder again, so ChildListenerRunnable sees the child listener the subscription
        // stored.
        Ref.ObjectRef listener = new Ref.ObjectRef<>();
        ChildEventsOnSubscribe onSubscribe = new ChildEventsOnSubscribe(listener, query);
        ObservableCreate channel = new ObservableCreate<>(onSubscribe);
        ChildListenerRunnable onDispose = new ChildListenerRunnable(listener, query);
        Consumer onSubscribeConsumer = Functions.emptyConsumer();
        return new ObservableDoOnLifecycle<>(channel, onSubscribeConsumer, onDispose);
    }

    /**
     * Task to Completable.
     */
    public static final Completable taskToCompletable(com.google.android.gms.tasks.Task<Void> taskObject) {
        // TaskObservableAdapter.subscribe is the part that attaches a mode-0 TaskResultCallback to the
        // task.
        TaskObservableAdapter observable = new TaskObservableAdapter(taskObject, 0);
        return new CompletableCreate(observable);
    }
}
