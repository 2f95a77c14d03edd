/*
 * Selects channel n24 in MainActivity with ads configured off or on, then drives the rewarded ad
 * through the ads library's test controls. choose() reports whether the ad activity opened,
 * endAd() finishes the ad and returns any invitation, and playing() asserts that the player holds
 * n24. The last test runs AdPlaybackPresenter on its own and records its view calls in order.
 */
package com.ixtevo.opentv.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.channels.ChannelDataRepository;
import app.channels.ConfigRepository;
import app.channels.StorageUrlResolver;
import app.playback.AdPlaybackPresenter;
import app.ui.PlayerFragment;
import app.ui.WatchAdDialog;
import app.views.AdPlayerView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixtevo.opentv.data.Data;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.view.imp.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel chosen in MainActivity with ads off or on: rewarded ad, invitation, banner; the ad presenter's rules. */
@RunWith(RobolectricTestRunner.class)
public final class AdsTest {
    /**
     * Names of the view calls the presenter makes, in order; then() clears this list before each
     * action.
     */
    private final List<String> calls = new ArrayList<>();
    private MainActivity main;
    private AdPlaybackPresenter presenter;

    private void main(boolean adsEnabled) {
        Host.data(Data.map("config", Data.map("adsEnabled", adsEnabled)), null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
    }

    /** Chooses the channel; true when its rewarded ad opens. */
    private boolean choose() {
        main.onChannelSelected(Host.channel());
        Host.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Only the start of an AdActivity counts as the ad opening; a null next activity means
        // nothing started.
        return next != null && AdActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** Ends the showing ad, watched or closed early; the invitation it leads to, if any. */
    private AlertDialog endAd(boolean watched) {
        RewardedAd.finishShowing(watched);
        Host.settle();
        WatchAdDialog invitation = (WatchAdDialog) main.getSupportFragmentManager().findFragmentByTag("invitation");
        // With no invitation fragment the result is null, as after a fully watched ad or once
        // don't-ask-again is set.
        return invitation == null ? null : (AlertDialog) invitation.getDialog();
    }

    private SharedPreferences playing() {
        Host.settle();
        PlayerFragment player = (PlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        assertEquals("n24", player.requireArguments().getString("channelKey"));
        // Mode 0 is Context.MODE_PRIVATE; the opentv preferences hold the ad flags that the tests
        // check.
        return main.getSharedPreferences("opentv", 0);
    }

    @After
    public void loadsSucceed() {
        // The load error is static, so it is cleared after each test and the next tests can load
        // ads.
        MobileAds.setLoadError(null);
    }

    @Test
    public void adsOffPlaysAtOnceWithoutBanner() {
        main(false);
        assertFalse(choose());
        playing();
        assertEquals(0, main.mBinding.adViewContainer.getChildCount());
    }

    @Test
    public void theAdWatchedToItsEndMarksTheTimeAndPlays() {
        main(true);
        assertTrue(main.mBinding.adViewContainer.getChildAt(0) instanceof AdView);
        assertTrue(choose());
        assertNull(endAd(true));
        // A fully watched ad stores its time under userWatchedCompleteAdTime, and the channel
        // plays without an invitation.
        assertTrue(playing().getLong("userWatchedCompleteAdTime", 0) > 0);
    }

    @Test
    public void anAdClosedEarlyInvitesToWatchAgainOrNotUntilDontAskAgain() {
        main(true);
        choose();
        // Closing the ad early brings up the invitation; its positive button starts the ad again.
        endAd(false).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertEquals(AdActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AlertDialog invitation = endAd(false);
        // After a second early close, ticking the checkbox and pressing the negative button plays
        // the channel and saves showAdMessageDisabled.
        invitation.findViewById(R.id.checkBox).performClick();
        invitation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(playing().getBoolean("showAdMessageDisabled", false));
        // The ad is still offered after that, but closing it early no longer brings an invitation
        // and the channel just plays.
        assertTrue(choose());
        assertNull(endAd(false));
        playing();
    }

    @Test
    public void anAdThatFailsToLoadLetsTheChannelPlay() {
        MobileAds.setLoadError("No fill");
        main(true);
        assertFalse(choose());
        playing();
    }

    private void presenter() {
        Host.data(Data.map("config", Data.map("adsEnabled", true)), null);
        Context context = RuntimeEnvironment.getApplication();
        // Each view call only records its name; castVideo records nothing because casting is not
        // used here.
        presenter = new AdPlaybackPresenter(new AdPlayerView() {
            public void loadRewardedAd() { calls.add("load"); }
            public void showLoading() { calls.add("wait"); }
            public void hideLoading() { calls.add("stop waiting"); }
            public void showAd() { calls.add("ad"); }
            public void showInvitationDialog() { calls.add("invitation"); }
            public void showPlayer(String key) { calls.add("play"); }
            public void castVideo(String url, String name, String icon) { }
        }, new ChannelDataRepository(context, new StorageUrlResolver()), new StorageUrlResolver(), new ConfigRepository(context));
    }

    private List<String> then(Runnable action) {
        calls.clear();
        action.run();
        // then returns the shared list itself, so each result is compared before the next call to
        // then clears it.
        Host.settle();
        return calls;
    }

    @Test
    public void aFailedAdPlaysAndLoadsAgainALoadingOneIsAwaitedALoadedOneShows() {
        presenter();
        // Traced: while the ad is loading, a choice waits; a failed load stops the waiting, plays
        // and reloads; a choice made right after the failure plays at once and loads again; the
        // next choice waits on that load; once the ad loads, the waiting ends and the ad shows,
        // and a later choice shows it directly.
        assertEquals(List.of("wait"), then(() -> presenter.playChannel(Host.channel())));
        assertEquals(List.of("stop waiting", "play", "load"), then(presenter::onAdFailedToLoad));
        assertEquals(List.of("play", "load"), then(() -> presenter.playChannel(Host.channel())));
        assertEquals(List.of("wait"), then(() -> presenter.playChannel(Host.channel())));
        assertEquals(List.of("stop waiting", "ad"), then(presenter::onAdLoaded));
        assertEquals(List.of("ad"), then(() -> presenter.playChannel(Host.channel())));
    }
}
