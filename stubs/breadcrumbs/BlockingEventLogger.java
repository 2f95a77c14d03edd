// Plain stand-in for Crashlytics' BlockingAnalyticsEventLogger (dead library branch of a merged app class; no job).
package breadcrumbs;

import java.util.concurrent.TimeUnit;

public final class BlockingEventLogger {
    public BlockingEventLogger(Object logger, int timeout, TimeUnit unit) {
    }
}
