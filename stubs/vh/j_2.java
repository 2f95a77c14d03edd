// Shrunk name of RxJava 2's MaybeOnSubscribe: called by fi.b_2 with its emitter.
package vh;

public interface j_2<T> {
    void f(h_2<T> emitter) throws Exception;
}
