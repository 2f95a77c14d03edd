// Readable name of play-services-tasks' OnFailureListener: hands on to tasks.FailureListener.
package tasks;

public interface FailureCallback extends FailureListener {
}
