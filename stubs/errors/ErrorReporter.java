// Another name of the app's error hook: hands on to util.ErrorReporter.
package errors;

public final class ErrorReporter extends util.ErrorReporter {
    private ErrorReporter() {
    }
}
