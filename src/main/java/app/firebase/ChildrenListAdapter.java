/*
 * ValueEventListener that flattens each data change into one emission per child snapshot and then
 * completes the stream. A cancellation becomes an error.
 */
package app.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;

public final class ChildrenListAdapter implements ValueEventListener {
    public final ObservableEmitter<DataSnapshot> emitter;

    public ChildrenListAdapter(ObservableEmitter<DataSnapshot> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // onError terminates the emitter. If the stream already completed, RxJava sends the error
        // to RxJavaPlugins.onError instead of dropping it.
        Intrinsics.checkNotNullParameter(error, "p0");
        ((ObservableEmitter) this.emitter).onError(error.toException());
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "p0");
        // A snapshot with no children emits nothing and only completes.
        Iterable<DataSnapshot> children = snapshot.getChildren();
        ObservableEmitter<DataSnapshot> emitter = this.emitter;
        // Emits every child, then completes unless already disposed; the emitter is disposed even
        // if completing throws.
        for (DataSnapshot child : children) {
            ((ObservableEmitter) emitter).onNext(child);
        }
        ObservableEmitter observableEmitter = (ObservableEmitter) this.emitter;
        // The first onDataChange completes the stream. A later change still passes its children to
        // onNext, which ignores them, and then returns here.
        if (observableEmitter.isDisposed()) {
            return;
        }
        observableEmitter.onComplete();
    }
}
