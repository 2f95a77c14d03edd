// Readable name of play-services-tasks' Task: hands on to tasks.PendingTask.
package app.tasks;

public abstract class PendingTask<T> extends tasks.PendingTask<T> {
}
