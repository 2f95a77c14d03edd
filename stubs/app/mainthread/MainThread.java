// Readable name of RxAndroid's AndroidSchedulers: hands on to wh.a_2.
package app.mainthread;

public final class MainThread {
    private MainThread() {
    }

    public static io.reactivex.Scheduler scheduler() {
        return wh.a_2.a();
    }
}
