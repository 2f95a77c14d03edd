// Plain stand-in for ExoPlayer's DrmSessionEventListener (dead library branch of a merged app class; no job).
package drm;

public final class DrmEvents {
    public interface Listener {
        void onDrmError(Exception error);
    }
}
