// Plain stand-in for Crashlytics' SessionReportingCoordinator (dead library branch of a merged app class; no job).
package crashreports;

public final class ReportUploader {
    public reportfiles.ReportFileStore fileStore;
}
