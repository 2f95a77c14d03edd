// Shrunk name of RxJava 2's CompletableError: hands on to Completable.error.
package ei;

public class c_2 extends vh.a_2 {
    public c_2(Throwable error) {
        super(io.reactivex.Completable.error(error));
    }
}
