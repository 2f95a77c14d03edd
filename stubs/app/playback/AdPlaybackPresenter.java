/*
 * Temporary stand-in for the app's AdPlaybackPresenter (AdPlaybackPresenter.java is left out of the build until the
 * presenters' issue brings it in): only the members AuthListener, ActionDispatcher and
 * ChainDispatcher reference. Delete this file when AdPlaybackPresenter.java comes into the build.
 */
package app.playback;

public final class AdPlaybackPresenter {
    public View adView;

    public interface View {
        void onEnabled();
    }
}
