// Plain stand-in for an ExoPlayer video event listener and its dispatcher (library code in TaskRunnable kind 3; the app does not reach it).
package videoevents;

public interface VideoListener {
    void onUpdate(VideoUpdate update);

    final class Dispatcher {
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
