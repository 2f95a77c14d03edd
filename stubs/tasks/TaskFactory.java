// Readable name of play-services-tasks' Tasks: hands on to tasks.TaskResults.
package tasks;

public final class TaskFactory {
    private TaskFactory() {
    }

    /** forResult */
    public static <T> ad.i_2<T> completed(T value) {
        return TaskResults.forValue(value);
    }
}
