// Plain stand-in for ExoPlayer's DRM session manager and its pre-acquired session reference (library code in TaskRunnable kind 2; the app does not reach it).
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import com.google.android.exoplayer2.Format;

public abstract class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> references = new HashSet<>();

    public abstract Object acquireSession(Looper looper, Object dispatcher, Format format, boolean preacquire);

    public static final class SessionReference {
        public final SessionManager outer;
        public final Object dispatcher;
        public boolean released;
        public Object session;

        public SessionReference(SessionManager outer, Object dispatcher) {
            this.outer = outer;
            this.dispatcher = dispatcher;
        }
    }
}
