// Shrunk name of RxJava 2's SingleOnSubscribe: called by hi.a_2 with its emitter.
package vh;

public interface t_2<T> {
    void f(r_2<T> emitter) throws Exception;
}
