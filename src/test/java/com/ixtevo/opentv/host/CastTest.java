/*
 * Starts MainActivity with play services set as available or missing, connects a named cast device
 * through CastContext and checks how the activity reacts. While connected, a chosen channel goes
 * to the device's remote media client instead of the local player, and after disconnecting it
 * plays locally again. The second test builds the activity that the cast notification targets,
 * found by its class name, and reads its action bar and toolbar.
 */
package com.ixtevo.opentv.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.playback.AdPlaybackPresenter;
import app.ui.PlayerFragment;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.ixtevo.opentv.data.Data;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.Start;
import com.ixtevo.opentv.view.imp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's cast button and a cast device that connects, on the cast stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class CastTest {
    private MainActivity main;

    /**
     * Returns the visibility of the cast button group after a device connects; the group must be
     * hidden before that in either case.
     */
    private int castButtonWhenConnected(String playServices) throws Exception {
        // ok or missing sets the play services status the app sees, before the activity is built.
        Start.playServices(RuntimeEnvironment.getApplication(), playServices);
        // An empty tree, to which Host.data adds the cast URL for n24.
        Host.data(Data.map(), null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        assertEquals(View.GONE, main.mBinding.chromecastButtonGroup.getVisibility());
        CastContext.connectDevice(main, "Living Room");
        Host.settle();
        return main.mBinding.chromecastButtonGroup.getVisibility();
    }

    @Test
    public void aConnectedDevicePlaysTheChosenChannelUntilItDisconnects() throws Exception {
        assertEquals(View.VISIBLE, castButtonWhenConnected("ok"));
        assertEquals("Casting to Living Room", ShadowToast.getTextOfLatestToast());
        assertTrue(((AdPlaybackPresenter) main.mAdPresenter).casting);
        main.onChannelSelected(Host.channel());
        Host.settle();
        MediaInfo media = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        // The content id is n24's chromecastUrls entry from Host.data, and the title and image
        // come from the channel.
        assertEquals("http://cast/n24.m3u8", media.getContentId());
        assertEquals("Noticias 24", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertTrue(media.getMetadata().getImages().get(0).getUrl().getPath().endsWith("channels/noticias24.png"));
        // While casting, no PlayerFragment is placed in the container.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.playerContainer));

        CastContext.disconnectDevice(main);
        // The disconnect takes effect without a settle, and the next choice plays locally.
        assertFalse(main.mCastPresenter.isConnected());
        main.onChannelSelected(Host.channel());
        Host.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.playerContainer) instanceof PlayerFragment);
    }

    @Test
    public void theCastNotificationOpensTheControlsOfWhatTheDevicePlays() throws Exception {
        castButtonWhenConnected("ok");
        main.onChannelSelected(Host.channel());
        Host.settle();
        // The activity the notification targets is built by reflection from this class name.
        String target = CastContext.getSharedInstance(main).getCastOptions().getCastMediaOptions()
                .getNotificationOptions().getTargetActivityClassName();
        AppCompatActivity controls = (AppCompatActivity) Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class)).setup().get();
        Host.settle();
        assertEquals("Noticias 24", controls.getSupportActionBar().getTitle());
        assertEquals("Living Room", controls.getSupportActionBar().getSubtitle());
        // The toolbar is the first child of the content view, and its menu carries the media route
        // item.
        Toolbar toolbar = (Toolbar) ((ViewGroup) controls.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Cast", toolbar.getMenu().findItem(R.id.media_route_menu_item).getTitle().toString());
    }

    @Test
    public void withoutPlayServicesTheCastButtonStaysHidden() throws Exception {
        // Without play services the button stays gone even with a device connected.
        assertEquals(View.GONE, castButtonWhenConnected("missing"));
    }
}
