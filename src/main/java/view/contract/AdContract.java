package view.contract;

import com.ixtevo.opentv.model.Channel;

/**
 * View contract for playing a Channel and managing its controls.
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
