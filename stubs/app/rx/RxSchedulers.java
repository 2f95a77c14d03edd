// The app's Rx scheduling helper: work on RxJava's io scheduler, results on RxAndroid's main thread.
package app.rx;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> Single<T> applySchedulers(SingleSource<T> source) {
        return Single.wrap(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable applySchedulers(CompletableSource source) {
        return Completable.wrap(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> applySchedulers(ObservableSource<T> source) {
        return Observable.wrap(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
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
