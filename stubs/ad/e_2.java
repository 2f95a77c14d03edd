// Shrunk name of play-services-tasks' OnFailureListener: hands on to com.google.android.gms.tasks.OnFailureListener.
package ad;

public interface e_2 extends com.google.android.gms.tasks.OnFailureListener {
    void c(Exception e);

    @Override
    default void onFailure(Exception e) {
        c(e);
    }
}
