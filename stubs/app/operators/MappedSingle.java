// Readable name of RxJava 2's SingleFlatMap (ChannelLookup maps a snapshot to the channel's Single): hands on to hi.h_2.
package app.operators;

public final class MappedSingle<T, R> extends hi.h_2<T, R> {
    public MappedSingle(io.reactivex.SingleSource<T> source,
            io.reactivex.functions.Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        super(source, mapper);
    }
}
