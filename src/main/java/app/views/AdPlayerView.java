package app.views;

/**
 * The screen as AdPlaybackPresenter drives it: the rewarded ad (loaded when ads are enabled and
 * again after each one ends), the wait while it loads, the invitation to watch a complete one
 * after an ad was closed early, and the hand-over of the channel to the local player or to the
 * cast device.
 */
public interface AdPlayerView {
    void loadRewardedAd();

    void showLoading();

    void hideLoading();

    void showAd();

    void showInvitationDialog();

    void showPlayer(String channelKey);

    void castVideo(String urlVideo, String name, String icon);
}
