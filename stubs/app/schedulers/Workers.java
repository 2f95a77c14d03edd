// Readable name of RxJava 2's Schedulers: hands on to io.reactivex.schedulers.Schedulers.
package app.schedulers;

public final class Workers {
    public static final io.reactivex.Scheduler io = mi.a_2.b;

    private Workers() {
    }
}
