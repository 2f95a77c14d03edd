// Shrunk name of RxJava 2's ObservableOnSubscribe: called by gi.b_2 with its emitter.
package vh;

public interface m_2<T> {
    void subscribe(l_2<T> emitter) throws Exception;
}
