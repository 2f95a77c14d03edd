// Readable name of the Kotlin stdlib's Ref.ObjectRef: one mutable field (vi.e_2 is its shrunk name).
package app.refs;

public class ObjectHolder<T> {
    public T value;
}
