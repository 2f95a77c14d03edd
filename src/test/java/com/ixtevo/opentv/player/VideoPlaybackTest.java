package com.ixtevo.opentv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.metadata.VideoConfiguration;
import app.player.ui.PlayerControls;
import app.video.VideoFragment;

import com.ixtevo.opentv.MediaServer;
import com.ixtevo.opentv.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import player.ContentPlayer;

/** Playback through VideoFragment as PlayerFragment.showPath adds it, on media served here. */
@RunWith(RobolectricTestRunner.class)
public final class VideoPlaybackTest {
    private final List<Integer> events = new ArrayList<>();
    private final List<Integer> controls = new ArrayList<>();
    private MediaServer media;
    private AppCompatActivity activity;
    private VideoFragment fragment;
    private ContentPlayer player;
    private PlayerControls view;

    private void open(String path) throws Exception {
        media = MediaServer.start();
        VideoConfiguration configuration = new VideoConfiguration();
        configuration.uri = Uri.parse(media.url(path));
        configuration.headers = Collections.singletonMap("User-Agent", "OpenTV");
        configuration.settings = new VideoConfiguration.Settings();
        fragment = new VideoFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("videoVastt", configuration);
        arguments.putBoolean("mostrarControles", true);
        fragment.setArguments(arguments);
        fragment.getPlayerListeners().add((p, event, commands) -> events.add(event));
        fragment.getPlaybackListeners().add((code, items) -> controls.add(code));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        player = fragment.contentVideoPlayer;
        view = (PlayerControls) fragment.mControlView;
        advance(3);
    }

    private static void advance(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @After
    public void close() {
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        media.server.stop(0);
    }

    @Test
    public void theStreamPlaysWithItsHeadersAndTheControlsShown() throws Exception {
        open("/media/noticias24.m3u8");
        assertEquals(List.of(7, 5, 2), events);
        assertTrue(player.isPlaying() && player.getCurrentPosition() > 1000);
        assertTrue(media.requests.contains("/media/noticias24.m3u8 OpenTV"));
        assertTrue(view.isShowing());
        long position = player.getCurrentPosition();
        advance(2);
        assertTrue(player.getCurrentPosition() >= position + 1500);
    }

    @Test
    public void controlsHideAfter8sShowOnTapAndDriveThePlayer() throws Exception {
        open("/media/noticias24.mp4");
        advance(8);
        assertFalse(view.isShowing());
        view.binding.getRoot().performClick();
        assertTrue(view.isShowing());
        view.binding.pauseButton.performClick();
        advance(1);
        assertFalse(player.isPlaying());
        view.binding.pauseButton.performClick();
        advance(1);
        long position = player.getCurrentPosition();
        view.binding.vlcLibVlcOnboardingVlcPlayer.performClick();
        assertTrue(player.getCurrentPosition() >= position + 10000);
        view.binding.start.performClick();
        assertTrue(player.getCurrentPosition() < position + 1000);
        view.binding.seekBar.setProgress(50);
        view.onStopTrackingTouch(view.binding.seekBar);
        assertEquals(300000, player.getCurrentPosition(), 1000);
        view.binding.replay.performClick();
        assertTrue(player.isFullscreen());
        assertEquals(activity.getString(R.string.zoom), ShadowToast.getTextOfLatestToast());
        view.binding.resize.performClick();
        assertEquals(List.of(16, 9, 10, 12, 11, 14, 7, 5), controls);
    }

    @Test
    public void settingsListTheStreamsQualities() throws Exception {
        open("/media/noticias24.m3u8");
        assertEquals(View.VISIBLE, view.binding.settingsButton.getVisibility());
        view.binding.settingsButton.performClick();
        advance(0.1);
        view.onMenuItemClick(new RoboMenuItem(1));
        ViewGroup tracks = ShadowDialog.getLatestDialog().findViewById(R.id.exo_track_selection_view);
        assertEquals("1280 × 720, 3.20 Mbps", ((TextView) tracks.getChildAt(tracks.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void mediaButtonsTogglePlaybackAndPictureInPictureKeepsPlaying() throws Exception {
        open("/media/noticias24.mp4");
        MediaSessionCompat session = (MediaSessionCompat) field(fragment.mMediaSessionPresenter, "mediaSession");
        pressPlayPause(session);
        assertFalse(player.isPlaying());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getController().getPlaybackState().getState());
        pressPlayPause(session);
        fragment.onPictureInPictureModeChanged(true);
        advance(1);
        assertEquals(View.GONE, view.getView().getVisibility());
        assertTrue(player.isPlaying());
    }

    /** The host's part: the system hands a headset's play/pause button to the active session. */
    private static void pressPlayPause(MediaSessionCompat session) throws Exception {
        Object callback = field(session.getMediaSession(), "mCbStub");
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        callback.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class,
                ResultReceiver.class).invoke(callback, "com.android.systemui", 0, 0, button, 0, null);
        advance(1);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void theEndOffersReplayFromTheStartAndAMissingStreamIsAnError() throws Exception {
        open("/media/noticias24.mp4");
        player.seekTo(player.getDuration() - 500);
        advance(2);
        assertEquals(1, (int) events.get(events.size() - 1));
        assertTrue(view.isPlaybackEnded());
        view.binding.pauseButton.performClick();
        advance(1);
        assertTrue(player.isPlaying() && player.getCurrentPosition() < 5000);
        close();
        events.clear();
        open("/none.mp4");
        advance(8);
        assertEquals(List.of(7, 6), events);
    }
}
