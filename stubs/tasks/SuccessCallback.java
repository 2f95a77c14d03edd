// Readable name of play-services-tasks' OnSuccessListener: hands on to com.google.android.gms.tasks.OnSuccessListener.
package tasks;

public interface SuccessCallback<T> extends com.google.android.gms.tasks.OnSuccessListener<T> {
    void onEmailLinkSignIn(T result);

    @Override
    default void onSuccess(T result) {
        onEmailLinkSignIn(result);
    }
}
