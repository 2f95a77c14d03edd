// Readable name of RxJava 2's SingleFlatMap: hands on to hi.h_2.
package taskops;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class TaskMapping<T, R> extends hi.h_2<T, R> {
    public TaskMapping(SingleSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(source, mapper);
    }
}
