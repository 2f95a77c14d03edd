// Shrunk name of RxJava 2's Maybe: hands on to io.reactivex.Maybe through rx.OptionalValue.
package vh;

public class g_2<T> extends rx.OptionalValue<T> {
    public g_2(io.reactivex.MaybeSource<T> source) {
        super(source);
    }
}
