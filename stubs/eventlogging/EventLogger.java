// Plain stand-in for Crashlytics' AnalyticsEventLogger (dead library branch of a merged app class; no job).
package eventlogging;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
