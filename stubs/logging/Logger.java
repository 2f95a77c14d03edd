// Another name of the app's log helper (hands on to logging.AppLog), merged with the Fresco FLog
// members the bitmap cache calls (hands on to com.facebook.common.logging.FLog).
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
