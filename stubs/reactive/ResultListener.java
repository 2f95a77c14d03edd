// Readable name of RxJava 2's SingleOnSubscribe: hi.a_2 calls it through vh.t_2 with its emitter.
package reactive;

public interface ResultListener<T> extends vh.t_2<T> {
    void startGoogleSignIn(TaskCompletionListener<T> emitter) throws Exception;

    @Override
    default void f(vh.r_2<T> emitter) throws Exception {
        startGoogleSignIn((TaskCompletionListener<T>) emitter);
    }
}
