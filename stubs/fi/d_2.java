// Shrunk name of RxJava 2's MaybeFlatten: hands on to Maybe.flatMap.
package fi;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class d_2<T, R> extends vh.g_2<R> {
    public d_2(MaybeSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        super(wrap(source).flatMap(mapper));
    }
}
