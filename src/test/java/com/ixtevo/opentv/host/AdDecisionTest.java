package com.ixtevo.opentv.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.channels.ChannelRepository2;
import app.channels.ConfigRepository;
import app.channels.StorageUrlResolver;
import app.playback.AdPlaybackPresenter;
import app.views.AdPlayerView;

import com.ixtevo.opentv.model.Channel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules AdPlaybackPresenter decides a channel's start by, on the settings the tests write. */
@RunWith(RobolectricTestRunner.class)
public final class AdDecisionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final AdPlayerView view = new AdPlayerView() {
        public void loadRewardedAd() { calls.add("load"); }
        public void showLoading() { calls.add("wait"); }
        public void hideLoading() { calls.add("stop waiting"); }
        public void showAd() { calls.add("ad"); }
        public void showInvitationDialog() { calls.add("invitation"); }
        public void showPlayer(String key) { calls.add("play " + key); }
        public void playVideo(String url, String name, String icon) { calls.add("cast " + url + " " + name); }
    };

    private AdPlaybackPresenter presenter(boolean adsEnabled) {
        Host.data(Host.map("config", Host.map("adsEnabled", adsEnabled),
                "chromecastUrls", Host.map("n24", "http://cast/n24.m3u8")), null);
        calls.clear();
        return new AdPlaybackPresenter(view, new ChannelRepository2(context, new StorageUrlResolver()),
                new StorageUrlResolver(), new ConfigRepository(context));
    }

    private List<String> play(AdPlaybackPresenter presenter) {
        Channel channel = new Channel();
        channel.key = "n24";
        channel.name = "Noticias 24";
        channel.iconResource = "channels/noticias24.png";
        channel.chromecastSupported = true;
        presenter.playChannel(channel);
        Host.settle();
        return calls;
    }

    @Test
    public void channelStartFollowsTheConfigAndTheAdState() {
        assertEquals(List.of("play n24"), play(presenter(false)));

        AdPlaybackPresenter loading = presenter(true);
        assertEquals(List.of("wait"), play(loading));
        loading.onAdLoaded();
        assertEquals(List.of("wait", "stop waiting", "ad"), calls);

        AdPlaybackPresenter failing = presenter(true);
        play(failing);
        failing.pause();
        assertEquals(List.of("wait", "stop waiting", "play n24", "load"), calls);
        calls.clear();
        assertEquals(List.of("play n24", "load"), play(failing));
        assertEquals(1, failing.adState);

        AdPlaybackPresenter loaded = presenter(true);
        loaded.onAdLoaded();
        assertEquals(List.of("invitation"), play(loaded));
    }

    @Test
    public void afterTheAdTheRewardOrTheSettingDecides() {
        AdPlaybackPresenter presenter = presenter(true);
        presenter.onAdLoaded();
        play(presenter);
        calls.clear();
        presenter.stop();
        Host.settle();
        assertEquals(List.of("load", "invitation"), calls);

        calls.clear();
        presenter.hideControls();
        presenter.stop();
        Host.settle();
        assertEquals(List.of("play n24", "load"), calls);
        assertTrue(Host.get(new ConfigRepository(context).getUserWatchedCompleteAdTime()) > 0);

        calls.clear();
        presenter.setFullscreen(true);
        Host.settle();
        presenter.stop();
        Host.settle();
        assertEquals(List.of("play n24", "load", "play n24"), calls);

        calls.clear();
        presenter.setMuted(true);
        presenter.showControls();
        Host.settle();
        assertEquals("cast http://cast/n24.m3u8 Noticias 24", calls.get(calls.size() - 1));
    }
}
