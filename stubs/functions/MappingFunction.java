// Readable name of RxJava 2's Function: hands on to functions.Mapper.
package functions;

public interface MappingFunction<T, R> extends functions.Mapper<T, R> {
}
