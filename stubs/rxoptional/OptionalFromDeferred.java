// Readable name of RxJava 2's MaybeFromSingle: hands on to fi.e_2.
package rxoptional;

public final class OptionalFromDeferred<T> extends fi.e_2<T> {
    public OptionalFromDeferred(io.reactivex.SingleSource<T> source) {
        super(source);
    }
}
