package view.contract;

import com.ixtevo.opentv.model.Channel;

/**
 * View contract for playing a Channel and managing its controls.
 */
public interface ChannelPlayerView {

    void playChannel(Channel chn);
    void setMuted(boolean muted);
    void showControls();
    void hideControls();
    void setFullscreen(boolean fullscreen);
    void pause();
    void stop();
    void onAdLoaded();
    void onDestroy();
    void start();

}
