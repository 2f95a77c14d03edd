/*
 * Checks MainActivity's start-up state: three pager pages kept in step with the bottom navigation,
 * a split layout on tablets, the toolbar menu, and a player opened from a channel extra, a shared
 * link or a notification. Before each test one channel, news, is written with ads switched off,
 * and the user is signed out. open runs the new activity for 15 rounds of looper and real time
 * before any assertion. assertPlayer then reads which channel key, if any, the fragment in
 * playerContainer was given.
 */
package com.ixtevo.opentv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ads.AdsHelper;
import app.channels.ConfigRepository;
import app.ui.PlayerFragment;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.view.imp.MainActivity;
import com.onesignal.OneSignal;

import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen: pages, menu and tabs, and a channel opened from a link or a notification. */
@RunWith(RobolectricTestRunner.class)
public final class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void data() {
        Map<String, Object> news = Map.of("name", "News", "description", "Live", "iconResource", "channels/noticias24.png",
                "chromecastSupported", false, "hide", false);
        FirebaseDatabase.getInstance().getReference().setValue(Map.of("channels", Map.of("news", news),
                "config", Map.of("adsEnabled", false)));
        FirebaseAuth.setCurrentUser(null);
        // Static field shared by every test in the process; clearing it keeps a value left by an
        // earlier test from carrying over.
        ConfigRepository.cachedAdsEnabled = null;
    }

    @Test
    public void opensWithThreePagesAndMenu() {
        MainActivity main = open(new Intent(app, MainActivity.class));
        assertEquals(3, main.mBinding.mainViewPager.getAdapter().getItemCount());
        // The pager starts on page 0, which the bottom navigation shows as popular.
        assertEquals(R.id.popular, main.mBinding.bottomNavigation.getSelectedItemId());
        assertEquals(app.getString(R.string.opentv_name), main.mBinding.toolbar.getTitle().toString());
        Menu menu = main.mBinding.toolbar.getMenu();
        assertNotNull(menu.findItem(R.id.login));
        assertNull(menu.findItem(R.id.app_logout));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void tabletSplitsListAndPlayerInLandscape() {
        MainActivity main = open(new Intent(app, MainActivity.class));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        assertEquals(0.5f, ((ConstraintLayout.LayoutParams) main.mBinding.guideline.getLayoutParams()).guidePercent, 0f);
    }

    @Test
    public void pagerAndBottomNavigationKeepInStep() {
        MainActivity main = open(new Intent(app, MainActivity.class));
        main.mBinding.mainViewPager.setCurrentItem(1);
        // Moving the pager selects the matching navigation item, and selecting an item moves the
        // pager; the floating button's bottom margin is 88 dp on page 1 and 16 dp on page 2.
        assertEquals(R.id.latest, main.mBinding.bottomNavigation.getSelectedItemId());
        assertEquals(AdsHelper.dpToPx(88, main), fabMargin(main));
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.favorites);
        assertEquals(2, main.mBinding.mainViewPager.getCurrentItem());
        assertEquals(AdsHelper.dpToPx(16, main), fabMargin(main));
    }

    @Test
    public void menuSharesAndLogsIn() {
        MainActivity main = open(new Intent(app, MainActivity.class));
        // Calls the click handler directly instead of performing the menu action.
        main.onMenuItemClick(main.mBinding.toolbar.getMenu().findItem(R.id.shareApp));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.shareAppMessage), share.getStringExtra(Intent.EXTRA_TEXT));
        main.onMenuItemClick(main.mBinding.toolbar.getMenu().findItem(R.id.login));
        assertEquals(AuthMethodPickerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void channelIdOpensItsPlayer() {
        assertPlayer(new Intent(app, MainActivity.class).putExtra("channelIdK", "news"), "news");
    }

    @Test
    public void sharedLinkOpensItsPlayer() {
        // Its link parameter holds the encoded app URL with channel=news, which has to be
        // unwrapped to find the channel.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link="
                + Uri.encode("https://app.example/?channel=news")));
        // Targets whichever activity the manifest resolves for this VIEW link; if none claims it,
        // resolveActivity gives null and the test fails here.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertPlayer(link, "news");
    }

    @Test
    public void unknownChannelStaysOnTheList() {
        // A key with no channel record leaves playerContainer empty, so the expected key is null.
        assertPlayer(new Intent(app, MainActivity.class).putExtra("channelIdK", "gone"), null);
    }

    @Test
    public void openedNotificationStartsMainWithItsChannel() throws Exception {
        // No activity is built: the notification handler starts MainActivity from the application
        // context, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
        OneSignal.openNotification(new JSONObject().put("channel", "news"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("news", started.getStringExtra("channelIdK"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private void assertPlayer(Intent intent, String channelKey) {
        MainActivity main = open(intent);
        Fragment player = main.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        // A missing fragment maps to null, so the unknown-channel case goes through the same
        // comparison.
        assertEquals(channelKey, player == null ? null : player.requireArguments().getString("channelKey"));
        if (channelKey != null) {
            // Only when a key is expected must the fragment also be a PlayerFragment.
            assertTrue(player instanceof PlayerFragment);
        }
    }

    private static int fabMargin(MainActivity main) {
        return ((ConstraintLayout.LayoutParams) main.mBinding.floatingActionButton.getLayoutParams()).bottomMargin;
    }

    /** Builds the activity and lets its background work and the main looper run for 1.5 s. */
    private static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Each round moves the looper clock 100 ms and sleeps 100 ms of real time, so work on
        // other threads can post back before the next idle.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return main;
    }
}
