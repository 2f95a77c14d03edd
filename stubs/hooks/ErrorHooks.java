// Readable name of RxJava 2's RxJavaPlugins.onError: hands on to util.ErrorReporter.
package hooks;

public final class ErrorHooks extends util.ErrorReporter {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        report(error);
    }
}
