// Readable name of RxJava 2's BiFunction: hands on to functions.Combiner.
package app.functions;

public interface Combiner<T1, T2, R> extends functions.Combiner<T1, T2, R> {
}
