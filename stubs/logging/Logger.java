// Another name of the app's log helper (logging.AppLog), with the Fresco FLog members the bitmap cache calls.
package logging;

import com.facebook.common.logging.FLog;

public final class Logger extends AppLog {
    public static final int logLevel = FLog.getMinimumLoggingLevel();

    private Logger() {
    }

    public static void warn(Class<?> cls, String message, Object... args) {
        FLog.w(cls, message, args);
    }
}
