// Plain stand-in for Crashlytics' AnalyticsDeferredProxy (dead library branch of a merged app class; no job).
package crashreport;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsBridge {
    public final List<sinks.BreadcrumbSink> pendingSinks = new ArrayList<>();
    public Object breadcrumbHandler;
    public Object breadcrumbSource;
}
