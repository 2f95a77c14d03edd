package app.video;

/**
 * Runs a video's playback for the fragment that shows it, following the fragment's lifecycle.
 */
public interface VideoPresenter {
    void start();

    void stop();

    void onPause();

    void onResume();
}
