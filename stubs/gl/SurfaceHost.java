// Plain stand-in for ExoPlayer's spherical GL surface view's surface holder (library code in TaskRunnable kind 4; the app does not reach it).
package gl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceHost {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public interface Listener {
        void onSurfaceChanged(Surface surface);
    }
}
