package contract;

/**
 * MainActivity as the ad presenter's view (app.views.AdPlayerView).
 */
public interface AdsView extends app.views.AdPlayerView {
}
