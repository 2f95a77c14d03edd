package app.video;

import app.metadata.VideoConfiguration;

import java.util.List;

import player.ContentPlayer;
import player.PlayerListener;

/**
 * Starts the view's player (the view builds it on its configuration) and plays once it is first ready (event 5),
 * unless the view is paused then; pauses and resumes it with the view and releases it on stop.
 */
public final class VideoPlaybackPresenter implements VideoPresenter, PlayerListener {
    public final VideoView view;
    public ContentPlayer player;
    public boolean paused;

    public VideoPlaybackPresenter(VideoView view, VideoConfiguration configuration) {
        this.view = view;
    }

    @Override
    public void start() {
        player = view.createPlayer();
        player.addListener(this);
        player.prepareSource();
    }

    @Override
    public void onPlayerEvent(ContentPlayer player, int event, List<PlayerCommand> commands) {
        if (event == 5 && !paused) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        paused = true;
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        paused = false;
        if (player != null && player.ready) {
            player.play();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
