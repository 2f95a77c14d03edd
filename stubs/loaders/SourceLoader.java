// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package loaders;

import com.google.android.gms.internal.ads.y9_2;

public final class SourceLoader implements Runnable {
    public SourceLoader(y9_2 engine, String source) {
    }

    // The engine has no web view to load into.
    @Override
    public void run() {
    }
}
