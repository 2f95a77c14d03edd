package app.media;

/**
 * The media session of a playing video: started and destroyed with the view, buttons taken only
 * while resumed, and the playback state published as it changes.
 */
public interface MediaSessionPresenter {
    void start();

    void onDestroy();

    void onResume();

    void onPause();

    void setPlayingState();

    void setPausedState();

    void releaseFocus();
}
