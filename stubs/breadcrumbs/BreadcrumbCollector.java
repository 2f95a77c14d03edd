// Plain stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver (dead library branch of a merged app class; no job).
package breadcrumbs;

public final class BreadcrumbCollector implements BreadcrumbHandler {
    public void register(sinks.BreadcrumbSink sink) {
    }
}
