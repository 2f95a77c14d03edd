// Readable name of RxJava 2's CompletableOnSubscribe: ei.a_2 calls it through vh.d_2.
package reactive;

public interface CompletionOnSubscribe extends vh.d_2 {
    void subscribe(CompletionEmitter emitter) throws Exception;

    @Override
    default void j(vh.b_2 emitter) throws Exception {
        subscribe(emitter);
    }
}
