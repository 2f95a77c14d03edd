// Readable name of RxJava 2's Maybe: hands on to io.reactivex.Maybe (vh.g_2 adds the shrunk names).
package rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public abstract class OptionalValue<T> implements MaybeSource<T> {
    public final Maybe<T> maybe;

    protected OptionalValue(MaybeSource<T> source) {
        maybe = wrap(source);
    }

    /** The library Maybe behind source. */
    @SuppressWarnings("unchecked")
    public static <T> Maybe<T> wrap(MaybeSource<T> source) {
        return source instanceof OptionalValue ? ((OptionalValue<T>) source).maybe : Maybe.wrap(source);
    }

    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
