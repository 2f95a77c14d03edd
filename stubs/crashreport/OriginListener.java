// Plain stand-in for Crashlytics' CrashlyticsOriginAnalyticsListener (dead library branch of a merged app class; no job).
package crashreport;

public final class OriginListener {
    public Object breadcrumbHandler;
    public Object breadcrumbSource;
}
