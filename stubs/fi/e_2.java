// Shrunk name of RxJava 2's MaybeFromSingle: hands on to Single.toMaybe.
package fi;

import io.reactivex.SingleSource;

public class e_2<T> extends vh.g_2<T> {
    public e_2(SingleSource<T> source) {
        super(reactive.SingleResult.wrap(source).toMaybe());
    }
}
