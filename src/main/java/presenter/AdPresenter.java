package presenter;

/**
 * MainActivity's name for the ad presenter's contract (view.contract.ChannelPlayerView).
 */
public interface AdPresenter extends view.contract.ChannelPlayerView {
}
