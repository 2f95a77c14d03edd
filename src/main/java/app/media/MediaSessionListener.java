package app.media;

/**
 * What the media session's buttons and transport controls do to the playback.
 */
public interface MediaSessionListener {
    void togglePlayback();

    void resumePlayback();

    void pausePlayback();
}
