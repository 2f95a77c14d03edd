// Plain stand-in for play-services-cast's internal Logger (not served): a tagged logger, as AnalyticsSessionState builds one.
package app.logging;

public final class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }
}
