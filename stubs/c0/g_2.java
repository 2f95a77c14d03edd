// Plain stand-in for a play-services-ads internal (not served): the ads log, only what ads/overlay/DispatchRunnable calls.
package c0;

public final class g_2 {
    public static void w(String message, Throwable error) {
        logging.AdLog.logWarning(message, error);
    }

    public static void t(String message, Throwable error) {
        logging.AdLog.logRemoteFailure(message, error);
    }
}
