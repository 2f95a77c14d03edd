// Plain stand-in for an ExoPlayer renderer error listener and its dispatcher (library code in TaskRunnable kind 1; the app does not reach it).
package render;

public interface ErrorListener {
    void onError(Exception error);

    final class Dispatcher {
        public final ErrorListener listener;

        public Dispatcher(ErrorListener listener) {
            this.listener = listener;
        }
    }
}
