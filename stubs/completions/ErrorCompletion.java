// Readable name of RxJava 2's CompletableError: hands on to ei.c_2.
package completions;

public final class ErrorCompletion extends ei.c_2 {
    public ErrorCompletion(Throwable error) {
        super(error);
    }
}
