// Readable name of RxJava 2's MaybeEmpty: hands on to Maybe.empty.
package rxoptional;

public final class EmptyOptional extends vh.g_2<Object> {
    public static final EmptyOptional INSTANCE = new EmptyOptional();

    private EmptyOptional() {
        super(io.reactivex.Maybe.empty());
    }
}
