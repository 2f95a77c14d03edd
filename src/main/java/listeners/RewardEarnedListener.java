package listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixtevo.opentv.view.imp.MainActivity;

/**
 * The rewarded ad was watched to its end: the ad presenter marks the time, and the dismissal that
 * follows plays the channel.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MainActivity activity;

    public RewardEarnedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        activity.mAdPresenter.onRewardEarned();
    }

}
