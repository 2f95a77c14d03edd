/*
 * Handles a Boolean result or a Throwable for a ChannelPresenter. When there is no failure and the
 * value is true, mode 0 shows the banner, and any other mode toggles the fullscreen ad and
 * schedules the presenter's bannerTask. A failure or a false value does nothing.
 */
package app.playback;

import io.reactivex.functions.BiConsumer;

public final class ToggleObserver implements BiConsumer {
    /**
     * Chosen at construction. Only 0 is told apart, so every other value takes the default branch.
     */
    public final int mode;
    public final ChannelPresenter owner;

    // Mode 0 only reacts to the setting; other modes also hide the banner again after a minute
    @Override
    public final void accept(Object result, Object failure) {
        switch (mode) {
            case 0: {
                ChannelPresenter channelPresenter = owner;
                Boolean bool = (Boolean) result;
                Throwable throwable = (Throwable) failure;
                // The value is read only when no failure was passed, so a failed setting lookup
                // shows nothing.
                if (throwable == null) {
                    if (bool) {
                        channelPresenter.view.showBanner();
                    }
                }
                return;
            }
            default: {
                ChannelPresenter channelPresenter = owner;
                Boolean bool = (Boolean) result;
                Throwable throwable = (Throwable) failure;
                if (throwable == null) {
                    if (bool) {
                        channelPresenter.view.toggleFullscreenAd();
                        // bannerTask runs 60000 ms later on the presenter's handler.
                        channelPresenter.handler.postDelayed(channelPresenter.bannerTask, 60000L);
                    }
                }
                return;
            }
        }
    }

    public ToggleObserver(ChannelPresenter channelPresenter, int mode) {
        this.mode = mode;
        this.owner = channelPresenter;
    }
}
