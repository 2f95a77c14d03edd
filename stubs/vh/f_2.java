// Shrunk name of RxJava 2's Flowable: only its buffer size is called, read from io.reactivex.Flowable.
package vh;

public final class f_2 {
    /** bufferSize */
    public static final int a = io.reactivex.Flowable.bufferSize();

    private f_2() {
    }
}
