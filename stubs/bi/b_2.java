// Shrunk name of RxJava 2's ObjectHelper: hands on to io.reactivex.internal.functions.ObjectHelper.
package bi;

public final class b_2 {
    private b_2() {
    }

    /** verifyPositive */
    public static int a(int value, String paramName) {
        return io.reactivex.internal.functions.ObjectHelper.verifyPositive(value, paramName);
    }
}
