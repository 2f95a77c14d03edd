// Plain stand-in for Crashlytics' CrashlyticsReportWithSessionId (dead library branch of a merged app class; no job).
package crashreports;

public abstract class QueuedReport {
    public abstract String getSessionId();
}
