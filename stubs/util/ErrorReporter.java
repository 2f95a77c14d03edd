// The app's name for RxJava 2's global error hook: hands on to li.a_2 (RxJavaPlugins.onError).
package util;

public class ErrorReporter {
    protected ErrorReporter() {
    }

    public static void report(Throwable error) {
        li.a_2.c(error);
    }
}
