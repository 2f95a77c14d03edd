// Plain stand-in for a play-services-ads internal (not served): the ads log, only what app/tasks/DispatchTask calls.
package logging;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
