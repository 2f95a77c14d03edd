// Readable name of RxJava 2's CompletableCreate: hands on to ei.a_2, whose emitter is a CompletionTask.Emitter.
package completion;

public final class CompletionTask extends ei.a_2 {
    public CompletionTask(vh.d_2 source) {
        super(source);
    }

    /** The emitter. */
    public interface Emitter extends vh.b_2 {
    }
}
