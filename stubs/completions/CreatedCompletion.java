// Readable name of RxJava 2's CompletableCreate: hands on to ei.a_2.
package completions;

public final class CreatedCompletion extends ei.a_2 {
    public CreatedCompletion(vh.d_2 source) {
        super(source);
    }
}
