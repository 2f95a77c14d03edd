// Shrunk name of play-services-tasks' OnCompleteListener: hands on to com.google.android.gms.tasks.OnCompleteListener.
package ad;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<T> extends OnCompleteListener<T> {
    void f(i_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        f(i_2.of(task));
    }
}
