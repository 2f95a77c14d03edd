package view.contract;

import com.ixtevo.opentv.model.Channel;

/**
 * The presenter of the rewarded ad shown before a channel plays: plays the chosen channel and answers the ad's events.
 */
public interface AdContract {

    void playChannel(Channel chn);
    void setCasting(boolean casting);
    void onAdFailedToShow();
    void onRewardEarned();
    void onInvitationDeclined(boolean dontAskAgain);
    void onAdFailedToLoad();
    void onAdDismissed();
    void onAdLoaded();
    void onDestroy();
    void start();

}
