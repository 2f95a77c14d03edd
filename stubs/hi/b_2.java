// Shrunk name of RxJava 2's SingleDelay: hands on to Single.delay.
package hi;

import io.reactivex.SingleSource;
import java.util.concurrent.TimeUnit;

public final class b_2<T> extends vh.q_2<T> {
    public b_2(SingleSource<T> source, long time, TimeUnit unit, io.reactivex.Scheduler scheduler, boolean delayError) {
        super(wrap(source).delay(time, unit, scheduler, delayError));
    }
}
