// Readable name of play-services-tasks' Tasks: hands on to com.google.android.gms.tasks.Tasks.
package tasks;

public final class TaskResults {
    private TaskResults() {
    }

    /** forResult */
    public static <T> ad.i_2<T> forValue(T value) {
        return ad.i_2.of(com.google.android.gms.tasks.Tasks.forResult(value));
    }
}
