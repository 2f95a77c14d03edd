// Shrunk name of RxJava 2's CompletableOnSubscribe: called by ei.a_2 with its emitter.
package vh;

public interface d_2 {
    void j(b_2 emitter) throws Exception;
}
