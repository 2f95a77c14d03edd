// Readable name of RxJava 2's Consumer: hands on to functions.ValueConsumer.
package functions;

public interface ItemConsumer<T> extends ValueConsumer<T> {
}
