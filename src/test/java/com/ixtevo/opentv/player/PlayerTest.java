/*
 * Tests PlayerFragment and its VideoFragment end to end on media from a local MediaServer. open
 * starts the server, writes channel "uno" with one stream path, view counts, a like and config
 * into the database, opens the player from MainActivity, and fills the fields with the fragment,
 * its binding, the inner video fragment, its ContentPlayer and controls. It also subscribes to the
 * video fragment's playback codes. advance, from MediaServer, moves time on by the given seconds.
 * After each test close pops the player and stops the server; a test that opens twice calls close
 * in between.
 */
package com.ixtevo.opentv.player;

import static com.ixtevo.opentv.MediaServer.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.channels.ChannelDataRepository;
import app.channels.ConfigRepository;
import app.player.ui.PlaybackPresenter;
import app.player.ui.PlayerControls;
import app.binding.VideoPlayerBinding;
import app.metadata.VideoConfiguration;
import app.ui.PlayerFragment;
import app.video.VideoFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.ixtevo.opentv.MediaServer;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.view.imp.MainActivity;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import player.ContentPlayer;

/** The player screen and its video through PlayerFragment, on a seeded database and media served here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class PlayerTest {
    /**
     * Codes reported by the video fragment's playback listeners, in arrival order.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * A value starting with '/' is served by the local server; any other value is used as the URL
     * as it stands.
     */
    private String stream = "/media/uno.m3u8";
    private MediaServer media;
    private ActivityController<MainActivity> main;
    private MainActivity activity;
    private PlayerFragment screen;
    private VideoPlayerBinding views;
    private VideoFragment video;
    private ContentPlayer player;
    private PlayerControls controls;

    /** Channel "uno" with one path (activator: none or a path here), rank 1 to 4, liked by "ana". */
    private void open(String activator, int rank, String user) throws Exception {
        media = MediaServer.start();
        // A HashMap because the activator may be added below, and the Map.of result can't be
        // changed.
        Map<String, Object> path = new HashMap<>(Map.of("url", stream.startsWith("/") ? media.url(stream) : stream, "userAgent", "OpenTV",
                "headers", Map.of("Referer", "http://tv/")));
        if (activator != null) {
            path.put("activator", media.url(activator));
        }
        FirebaseDatabase.getInstance().getReference().setValue(Map.of(
                "channels", Map.of("uno", Map.of("name", "Uno", "description", "En vivo", "iconResource",
                        "channels/noticias24.png", "chromecastSupported", false, "hide", false)),
                "urlsV2", Map.of("uno", List.of(path)),
                "totalViewsCount", Map.of("a", 40, "b", 30, "c", 20, "uno", 55 - 10 * rank),
                "users", Map.of("ana", Map.of("likes", Map.of("l1", Map.of("channelKey", "uno")))),
                "config", Map.of("adsEnabled", false, "googleApiKey", "key")));
        FirebaseAuth.setCurrentUser(user == null ? null : new FirebaseUser(user, "Ana", null));
        // Static caches shared across tests; cleared so values read by an earlier test don't carry
        // over.
        ChannelDataRepository.cachedViewsCount = null;
        ConfigRepository.cachedAdsEnabled = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        activity.showPlayer("uno");
        // One second lets the player fragment be added before it and its children are looked up.
        advance(1);
        screen = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        views = screen.mBinding;
        video = (VideoFragment) screen.getChildFragmentManager().findFragmentByTag("player");
        // When the activator fails no video fragment is created, and player, controls and codes
        // stay unset.
        if (video != null) {
            player = video.contentVideoPlayer;
            controls = (PlayerControls) video.mControlView;
            video.getPlaybackListeners().add((code, items) -> codes.add(code));
        }
        advance(2);
    }

    @After
    public void close() {
        // Pops the player fragment first, then stops the server without waiting.
        activity.getSupportFragmentManager().popBackStackImmediate();
        media.server.stop(0);
    }

    private int rankColour() {
        // Draws the counter's left compound drawable into a 24 px bitmap and samples its centre
        // pixel, whose colour depends on the rank.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        views.viewsCounter.getCompoundDrawables()[0].draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The button is shown whole, with a size, in the room to the right of the video. */
    private void assertBesideVideo(View button) {
        Rect video = new Rect();
        Rect shown = new Rect();
        views.videoContainer.getGlobalVisibleRect(video);
        assertTrue(button.getGlobalVisibleRect(shown));
        // Wholly visible means the visible rectangle is non-empty and matches the button's own
        // width and height.
        assertTrue(shown.width() > 0 && shown.width() == button.getWidth() && shown.height() == button.getHeight());
        assertTrue(shown.left >= video.right);
    }

    private int likeIcon() {
        return shadowOf(views.likeButton.getIcon()).getCreatedFromResId();
    }

    @Test
    public void showsTheChannelAndPlaysItsPathAfterTheActivator() throws Exception {
        open("/media/uno.mp4", 1, "ana");
        assertEquals("Uno", activity.mBinding.toolbar.getTitle().toString());
        assertEquals("1", views.viewsCounter.getText().toString());
        // Rank 1 shows gold; the failed-activator test checks bronze for rank 3 and colorPrimary
        // for rank 4.
        assertEquals(activity.getColor(R.color.gold), rankColour());
        assertEquals(R.drawable.ic_favorite, likeIcon());
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("chat").isAdded());
        // The path's own headers plus its userAgent, sent as User-Agent.
        assertEquals(Map.of("Referer", "http://tv/", "User-Agent", "OpenTV"), video.mVideoConfiguration.headers);
        // A second VideoFragment with its own empty configuration is created alongside; the first
        // fragment's headers must come through unchanged.
        VideoFragment other = new VideoFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("videoVastt", new VideoConfiguration());
        other.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(other, "other").setMaxLifecycle(other, Lifecycle.State.CREATED).commitNow();
        assertEquals(Map.of("Referer", "http://tv/", "User-Agent", "OpenTV"), video.mVideoConfiguration.headers);
        // The server records each request as path and User-Agent: the activator was fetched with
        // OkHttp's default agent, the stream with the path's own.
        assertTrue(media.requests.containsAll(List.of("/media/uno.mp4 okhttp/3.14.9", "/media/uno.m3u8 OpenTV")));
        long position = player.getCurrentPosition();
        advance(2);
        // Of the 2 s advanced, at least 1.5 s must have played, and the controls are still on
        // screen.
        assertTrue(player.isPlaying() && player.getCurrentPosition() >= position + 1500 && controls.isShowing());
        controls.binding.settingsButton.performClick();
        advance(0.1);
        // Menu item 1 opens the track selection dialog; its last row describes the video track
        // served here.
        controls.onMenuItemClick(new RoboMenuItem(1));
        ViewGroup tracks = ShadowDialog.getLatestDialog().findViewById(R.id.exo_track_selection_view);
        assertEquals("1280 × 720, 3.20 Mbps", ((TextView) tracks.getChildAt(tracks.getChildCount() - 1)).getText());
    }

    @Test
    public void failedActivatorPlaysNothingRanksHaveColoursNetworkToasts() throws Exception {
        open("/none", 3, null);
        assertNull(video);
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo cellular = network.getActiveNetworkInfo();
        // Removing the active network and then restoring it should each raise a toast.
        shadowOf(network).setActiveNetworkInfo(null);
        advance(2);
        assertEquals(activity.getString(R.string.isNotConnected), ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(cellular);
        advance(2);
        assertEquals(activity.getString(R.string.isConnected), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getColor(R.color.bronze), rankColour());
        // Closes and reopens within one test; the second channel has no activator, so a video
        // fragment exists.
        close();
        open(null, 4, null);
        assertEquals(activity.getColor(R.color.colorPrimary), rankColour());
    }

    @Test
    public void likeSignsInFirstThenToggles() throws Exception {
        open(null, 2, null);
        // Liking while signed out starts sign-in for a result; the test signs luis in and returns
        // RESULT_OK, after which the like is recorded and a second tap removes it.
        views.likeButton.performClick();
        advance(1);
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        FirebaseAuth.setCurrentUser(new FirebaseUser("luis", "Luis", null));
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, null);
        advance(1);
        assertEquals(R.drawable.ic_favorite, likeIcon());
        views.likeButton.performClick();
        advance(1);
        assertEquals(R.drawable.ic_favorite_border, likeIcon());
    }

    @Test
    public void sharesLaysOutChatFullscreenPictureInPictureBackPops() throws Exception {
        open(null, 2, null);
        views.shareButton.performClick();
        advance(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("uno"));
        // Maximising the chat hides the counter and moves like, share and maximize into the room
        // beside the video; a second tap restores the normal layout.
        views.maximizeChat.performClick();
        advance(0.5);
        assertFalse(shown(views.viewsCounter));
        assertBesideVideo(views.likeButton);
        assertBesideVideo(views.shareButton);
        assertBesideVideo(views.maximizeChat);
        views.maximizeChat.performClick();
        advance(0.5);
        assertTrue(shown(views.viewsCounter));
        assertTrue(shown(views.commentsContainer));
        // The controls' resize button toggles fullscreen, hiding the buttons and comments until it
        // is pressed again.
        controls.binding.resize.performClick();
        advance(0.5);
        assertFalse(shown(views.buttonsContainer));
        assertFalse(shown(views.commentsContainer));
        controls.binding.resize.performClick();
        advance(0.5);
        assertTrue(shown(views.commentsContainer));
        // Entering picture-in-picture needs the system feature, after which userLeaving puts the
        // activity in that mode.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        main.userLeaving();
        assertTrue(activity.isInPictureInPictureMode());
        // The mode change is delivered by hand, both on entry and on exit; in between only the
        // video shows and it keeps playing.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        advance(1);
        assertFalse(shown(views.buttonsContainer));
        assertFalse(shown(controls.getView()));
        assertTrue(player.isPlaying());
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertTrue(shown(views.buttonsContainer));
        // Back pops the player, gives up audio focus and puts the app name back on the toolbar.
        activity.onBackPressed();
        advance(1);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer));
        assertNotNull(shadowOf(activity.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusRequest());
        assertEquals(activity.getString(R.string.opentv_name), activity.mBinding.toolbar.getTitle().toString());
    }

    @Test
    public void aRecreatedScreenKeepsItsPlayerForPictureInPicture() throws Exception {
        open(null, 2, null);
        // Recreating the activity restores its fragments; getPlayerFragment must return the very
        // instance the restored child manager holds.
        activity = main.recreate().get();
        advance(2);
        screen = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        assertSame(screen.getChildFragmentManager().findFragmentByTag("player"), screen.getPlayerFragment());
    }

    @Test
    public void failingStreamShowsThePlayerError() throws Exception {
        // A missing HLS path on the local server, then an RTSP URL on port 1 of localhost.
        for (String failing : List.of("/none.m3u8", "rtsp://127.0.0.1:1/none")) {
            // From the second round on, the previous error dialog is dismissed and the previous
            // server stopped before reopening.
            if (media != null) {
                ShadowDialog.getLatestDialog().dismiss();
                close();
            }
            stream = failing;
            open(null, 2, null);
            // Ten seconds gives the failure time to remove the video fragment and raise the error
            // dialog.
            advance(10);
            assertNull(screen.getChildFragmentManager().findFragmentByTag("player"));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void controlsAndMediaButtonsDriveThePlayer() throws Exception {
        open(null, 2, null);
        // After 7 s without touch the controls have hidden themselves, so the root is tapped to
        // show them again.
        advance(7);
        assertFalse(controls.isShowing());
        controls.binding.getRoot().performClick();
        controls.binding.pauseButton.performClick();
        advance(1);
        assertFalse(player.isPlaying());
        controls.binding.pauseButton.performClick();
        advance(1);
        long position = player.getCurrentPosition();
        controls.binding.forward10.performClick();
        // Forward 10 moves at least 10 s ahead; replay 10 then brings the player back to within 1
        // s of where it was.
        assertTrue(player.getCurrentPosition() >= position + 10000);
        controls.binding.replay10.performClick();
        assertTrue(player.getCurrentPosition() < position + 1000);
        controls.binding.seekBar.setProgress(50);
        controls.onStopTrackingTouch(controls.binding.seekBar);
        assertEquals(300000, player.getCurrentPosition(), 1000);
        advance(1);
        // This button switches the player to fullscreen and reports it with the zoom toast.
        controls.binding.replay.performClick();
        assertTrue(player.isFullscreen());
        assertEquals(activity.getString(R.string.zoom), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(16, 9, 10, 12, 11, 14, 7), codes);
        pressPlayPause();
        assertFalse(player.isPlaying());
        ((PlaybackPresenter) video.playbackControl).onPlayerEvent(player, 1, Collections.emptyList());
        controls.binding.pauseButton.performClick();
        advance(1);
        assertTrue(player.isPlaying() && player.getCurrentPosition() < 2000);
    }

    /** The host's part: the system hands a headset's play/pause button to the active session. */
    private void pressPlayPause() throws Exception {
        // Reaches the private mediaSession field by reflection, then the platform session's
        // callback stub, so onMediaButton can be called the way the system calls it.
        MediaSessionCompat session = (MediaSessionCompat) field(video.mMediaSessionPresenter, "mediaSession");
        Object callback = field(session.getMediaSession(), "mCbStub");
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        callback.getClass().getMethod("onMediaButton", String.class, int.class, int.class, Intent.class, int.class,
                ResultReceiver.class).invoke(callback, "com.android.systemui", 0, 0, button, 0, null);
        advance(1);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
