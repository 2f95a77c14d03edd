// Shrunk name of the Kotlin stdlib's Lambda: hands on to kotlin.jvm.internal.Lambda.
package vi;

public abstract class c_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public c_2(int arity) {
        super(arity);
    }
}
