// Shrunk name of RxJava 2's ObservableError: hands on to Observable.error.
package gi;

import java.util.concurrent.Callable;

public final class f_2<T> extends vh.k_2<T> {
    public f_2(Callable<? extends Throwable> errorSupplier) {
        super(io.reactivex.Observable.error(errorSupplier));
    }
}
