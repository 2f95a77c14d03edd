// Plain stand-in for Crashlytics' AnalyticsConnector (dead library branch of a merged app class; no job).
package analytics;

public interface EventConnector {
    Handle register(String origin, Object listener);

    interface Handle {
    }
}
