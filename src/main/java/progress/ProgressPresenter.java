package progress;

/**
 * Runs a video's playback for the fragment that shows it, following the fragment's lifecycle.
 */
public interface ProgressPresenter {
    void start();

    void stop();

    void onPause();

    void onResume();
}
