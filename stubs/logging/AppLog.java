// The app's log helper: writes to android.util.Log under one tag.
package logging;

import android.util.Log;

public class AppLog {
    public static final String TAG = "OpenTv";

    protected AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logError(Throwable error) {
        error(error);
    }
}
