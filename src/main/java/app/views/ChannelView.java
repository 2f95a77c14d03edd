package app.views;

import com.ixtevo.opentv.model.ChannelPath;

/**
 * The player screen as ChannelPresenter drives it: the channel's data, the stream to play, the
 * like and share actions and the layouts of the normal, wide, fullscreen and picture-in-picture
 * modes.
 */
public interface ChannelView {
    void showLoading();

    void hideLoading();

    void setTitle(String name);

    void setGoogleApiKey(String googleApiKey);

    void showChat(String chatId);

    void showPath(ChannelPath path);

    void showPlayerError();

    void setLiked(boolean pinned);

    void setViewCount(int rank);

    void openLogin();

    void shareText(String text);

    /** Width and height of the video, the ratio of the video area. */
    void setAspectRatio(String width, String height);

    void resetPlayer();

    void setWideLayout();

    void setCompactLayout();

    void enterFullscreen();

    void exitFullscreen();

    void hideFullscreenAd();

    void collapseVideo();

    void showActions();

    void closeChat();

    void hideActions();

    void expandVideo();

    void hideBanner();

    void showBanner();

    void toggleFullscreenAd();
}
