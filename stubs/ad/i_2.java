// Shrunk name of play-services-tasks' Task: hands on to com.google.android.gms.tasks.Task (ad.z_2 wraps one).
package ad;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public abstract class i_2<T> extends app.tasks.PendingResult<T> {
    /** The shrunk view of a library task. */
    public static <T> i_2<T> of(Task<T> task) {
        return task instanceof i_2 ? (i_2<T>) task : new z_2<>(task);
    }

    /** addOnCompleteListener */
    public final Task<T> b(OnCompleteListener<T> listener) {
        return addCompletionListener(listener);
    }

    /** getException */
    public final Exception k() {
        return getException();
    }

    /** getResult */
    public final T l() {
        return getResult();
    }

    /** isSuccessful */
    public final boolean p() {
        return isSuccessful();
    }
}
