// Readable name of RxJava 2's CompletableOnSubscribe: ei.a_2 calls it through vh.d_2.
package reactive;

public interface CompletionSource extends vh.d_2 {
    void onRewardEarned(CompletionSignal emitter) throws Exception;

    @Override
    default void j(vh.b_2 emitter) throws Exception {
        onRewardEarned(emitter);
    }
}
