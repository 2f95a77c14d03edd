// Shrunk name of RxJava 2's CompletableEmpty: hands on to Completable.complete.
package ei;

public final class b_2 extends vh.a_2 {
    public static final b_2 a = new b_2();

    private b_2() {
        super(io.reactivex.Completable.complete());
    }
}
