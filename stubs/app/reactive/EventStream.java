// Readable name of RxJava 2's Observable: hands on to reactive.EventStream.
package app.reactive;

public abstract class EventStream<T> extends reactive.EventStream<T> {
    protected EventStream(io.reactivex.ObservableSource<T> source) {
        super(source);
    }
}
