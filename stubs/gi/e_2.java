// Shrunk name of RxJava 2's ObservableEmpty: hands on to Observable.empty.
package gi;

public final class e_2 extends vh.k_2<Object> {
    public static final e_2 s = new e_2();

    private e_2() {
        super(io.reactivex.Observable.empty());
    }
}
