// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

public final class FetchResult {
    public int primaryCount;
    public int secondaryCount;
}
