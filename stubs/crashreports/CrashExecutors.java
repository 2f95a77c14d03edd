// Plain stand-in for Crashlytics' executors (dead library branch of a merged app class; no job).
package crashreports;

import java.util.concurrent.ExecutorService;

public final class CrashExecutors {
    public static ExecutorService EXECUTOR;
}
