// Shrunk name of RxJava 2's SingleError: hands on to Single.error.
package hi;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class g_2<T> extends vh.q_2<T> {
    public g_2(Callable<? extends Throwable> errorSupplier) {
        super(Single.error(errorSupplier));
    }
}
