// Plain stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread (dead library branch of a merged app class; no job).
package crashmodel;

public final class ExecutionThread {
    public ExecutionThread(String name, Integer importance, FrozenList frames, Object next) {
    }
}
