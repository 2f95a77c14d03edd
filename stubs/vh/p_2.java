// Shrunk name of RxJava 2's Scheduler: hands on to the io.reactivex.Scheduler it wraps.
package vh;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public final class p_2 extends Scheduler {
    public final Scheduler scheduler;

    public p_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    /** scheduleDirect */
    public xh.b_2 b(Runnable run) {
        return xh.b_2.of(scheduleDirect(run));
    }
}
