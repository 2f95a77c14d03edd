/*
 * Bridges a Firebase ChildEventListener to an RxJava ObservableEmitter. Each added, changed or
 * removed child becomes a ListOperation that pairs the kind of change with the snapshot. A
 * cancellation becomes an error on the emitter. The emitter is the only state, so one adapter
 * feeds one subscriber.
 */
package app.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.ixtevo.opentv.model.ListOperation;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;

/**
 * Child events become ListOperations: a removed child DELETE, an added one ADD, a changed one CHANGE.
 */
public final class ChildEventAdapter implements ChildEventListener {
    public final ObservableEmitter<ListOperation<DataSnapshot>> emitter;

    public ChildEventAdapter(ObservableEmitter<ListOperation<DataSnapshot>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // checkNotNullParameter throws if error is null. onError ends the stream, and RxJava
        // ignores any later onNext on a terminated emitter, so child events after a cancellation
        // reach no subscriber.
        Intrinsics.checkNotNullParameter(error, "p0");
        ((ObservableEmitter) this.emitter).onError(error.toException());
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // previousChildName is ignored, so the emitted operations carry only the snapshot and no
        // position relative to a sibling.
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        ObservableEmitter<ListOperation<DataSnapshot>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(ListOperation.CHANGE, snapshot);
        ((ObservableEmitter) emitter).onNext(listOperation);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // Removed children are matched by subscribers only through the snapshot, because no
        // previous child name is given here.
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        ObservableEmitter<ListOperation<DataSnapshot>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(ListOperation.DELETE, snapshot);
        ((ObservableEmitter) emitter).onNext(listOperation);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        // Only snapshot is checked here; no ListOperation is emitted.
        Intrinsics.checkNotNullParameter(snapshot, "p0");
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // checkNotNullParameter throws if the snapshot is null, before anything is emitted.
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        ObservableEmitter<ListOperation<DataSnapshot>> emitter = this.emitter;
        ListOperation listOperation = new ListOperation(ListOperation.ADD, snapshot);
        ((ObservableEmitter) emitter).onNext(listOperation);
    }
}
