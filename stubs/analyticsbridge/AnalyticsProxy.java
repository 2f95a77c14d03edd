// Plain stand-in for Crashlytics' AnalyticsDeferredProxy (dead library branch of a merged app class; no job).
package analyticsbridge;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsProxy {
    public eventlogging.EventLogger logger;
    public breadcrumbs.BreadcrumbProvider breadcrumbSource;
    public final List<breadcrumbs.BreadcrumbHandler> pendingHandlers = new ArrayList<>();
}
