// The app's Rx scheduling helper: work on RxJava's io scheduler, results on RxAndroid's main thread.
package app.rx;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class RxSchedulers {
    protected RxSchedulers() {
    }

    public static <T> vh.q_2<T> schedule(SingleSource<T> source) {
        return new vh.q_2<>(reactive.SingleResult.wrap(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static vh.a_2 scheduleAsync(CompletableSource source) {
        return new vh.a_2(reactive.Completion.wrap(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static <T> vh.k_2<T> applyObservable(ObservableSource<T> source) {
        return new vh.k_2<>(reactive.EventStream.wrap(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static <T> vh.q_2<T> applySingle(SingleSource<T> source) {
        return schedule(source);
    }

    public static <T> vh.q_2<T> applySchedulers(SingleSource<T> source) {
        return schedule(source);
    }

    public static vh.a_2 applySchedulers(CompletableSource source) {
        return scheduleAsync(source);
    }

    public static <T> vh.q_2<T> applyToSingle(SingleSource<T> source) {
        return schedule(source);
    }

    public static vh.a_2 applyToCompletable(CompletableSource source) {
        return scheduleAsync(source);
    }

    public static <T> vh.k_2<T> applyToObservable(ObservableSource<T> source) {
        return applyObservable(source);
    }

    /** Disposes d unless it is null. */
    public static void dispose(Disposable d) {
        if (d != null) {
            d.dispose();
        }
    }

    /** Disposes every handle in the list and empties it. */
    public static void disposeAll(List<? extends Disposable> disposables) {
        for (Disposable d : disposables) {
            dispose(d);
        }
        disposables.clear();
    }
}
