// Another name of the app's log helper: hands on to logging.AppLog.
package applog;

public final class Logger extends logging.AppLog {
    private Logger() {
    }
}
