// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package scripts;

import com.google.android.gms.internal.ads.y9_2;

public final class ScriptPageLoader implements Runnable {
    public ScriptPageLoader(y9_2 engine, String source) {
    }

    // The engine has no web view to load into.
    @Override
    public void run() {
    }
}
