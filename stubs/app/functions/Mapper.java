// Readable name of RxJava 2's Function: hands on to functions.Mapper.
package app.functions;

public interface Mapper<T, R> extends functions.Mapper<T, R> {
}
