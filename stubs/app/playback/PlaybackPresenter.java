/*
 * Temporary stand-in for app.playback.PlaybackPresenter, which the first commit lacks (the map takes it for AdPlaybackPresenter): only the
 * members ChainDispatcher references, until the presenters' issue joins it. Delete it then.
 */
package app.playback;

public abstract class PlaybackPresenter {
    public int pendingAction;
    public boolean ready;
    public View view;

    public abstract void reset();

    public interface View {
        void showAvailable();

        void resumePending();

        void showActive();
    }
}
