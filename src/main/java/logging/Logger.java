package logging;

import android.util.Log;

/**
 * The video player's debug log.
 */
public final class Logger {
    private static final String TAG = "VideoCore";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
