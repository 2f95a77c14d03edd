// Plain stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger (dead library branch of a merged app class; no job).
package eventlog;

public final class OriginEventLogger {
    public OriginEventLogger(analytics.EventConnector connector) {
    }
}
