package view.contract;

import app.auth.opentv.ChannelProgram;
import screen.MessageItemView;

/**
 * Video player view contract covering source, metadata, program display and result panels.
 */
public interface VideoPlayerControl {
    void setSource(String source);
    void destroy();
    void pausePlayback();
    int getCurrentTime();

    void setTitle(String title);
    void setSubtitle(String subtitle);
    void setCategory(String category);
    /**
     * Quality is given as a width value.
     */
    void setQuality(int width);

    void showProgram(ChannelProgram programme);

    void showResults(int key, MessageItemView messageView);

    void hideResults(int requestKey, MessageItemView messageView);

    void onPause();

    void onResume();
}
