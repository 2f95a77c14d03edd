// Stand-in for room-rxjava2's RxRoom (not served): createSingle, a Single of the query's result.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** An empty result set reaches the observer as an error. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
