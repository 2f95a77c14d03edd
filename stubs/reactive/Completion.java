// Readable name of RxJava 2's Completable: hands on to io.reactivex.Completable (vh.a_2 adds the shrunk names).
package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public abstract class Completion implements CompletableSource {
    public final Completable completable;

    protected Completion(CompletableSource source) {
        completable = wrap(source);
    }

    /** The library Completable behind source. */
    public static Completable wrap(CompletableSource source) {
        return source instanceof Completion ? ((Completion) source).completable : Completable.wrap(source);
    }

    public final vh.a_2 subscribeOn(Scheduler scheduler) {
        return new vh.a_2(completable.subscribeOn(scheduler));
    }

    public final vh.a_2 observeOn(Scheduler scheduler) {
        return new vh.a_2(completable.observeOn(scheduler));
    }

    @Override
    public final void subscribe(CompletableObserver observer) {
        completable.subscribe(observer);
    }
}
