/*
 * Covers ConfigRepository's remote config and local flags, StorageUrlResolver's icon URLs and
 * their cache, and ChannelDataRepository's share link together with IntentChannelSource, which
 * finds the channel that an incoming intent names.
 */
package com.ixtevo.opentv.data;

import static com.ixtevo.opentv.data.Data.channel;
import static com.ixtevo.opentv.data.Data.get;
import static com.ixtevo.opentv.data.Data.map;
import static com.ixtevo.opentv.data.Data.test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.channels.ChannelDataRepository;
import app.channels.ConfigRepository;
import app.channels.IntentChannelSource;
import app.channels.StorageUrlResolver;
import app.rx.RxSchedulers;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SettingsAndLinksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configFromTheDatabaseAndLocalSettings() {
        Data.start(map("config", map("adsEnabled", true, "googleApiKey", "k1")), null);
        ConfigRepository config = new ConfigRepository(context);
        assertEquals(true, get(config.isAdsEnabled()));
        assertEquals("k1", get(config.loadApiKey()));
        // With the config node gone, the API key reads as an empty string rather than failing.
        Data.start(map(), null);
        assertEquals("", get(config.loadApiKey()));

        assertEquals(false, get(config.isShowAdMessageDisabled()));
        test(config.setShowAdMessageDisabled(true)).assertComplete();
        // A new ConfigRepository still sees the flag, so the flag lives in local storage and not
        // in the instance.
        assertEquals(true, get(new ConfigRepository(context).isShowAdMessageDisabled()));
        // The watched-ad time is 0 until markCompleteAdWatched stores a positive time.
        assertEquals(0L, (long) get(config.getUserWatchedCompleteAdTime()));
        test(config.markCompleteAdWatched()).assertComplete();
        assertTrue(get(config.getUserWatchedCompleteAdTime()) > 0);
        test(RxSchedulers.applySchedulers(config.clearLocalData())).assertComplete();
    }

    @Test
    public void iconUrlsFromStorageWithCacheAndEmptyPath() {
        Data.start(map(), null);
        StorageUrlResolver storage = new StorageUrlResolver();
        // A blank path, here one space, gives Uri.EMPTY.
        assertEquals(Uri.EMPTY, get(storage.getIconUri(" ")));
        Uri icon = get(storage.getIconUri("channels/noticias24.png"));
        // The URL's path ends with the storage path, and if it does not, the assertion message
        // shows the whole URI.
        assertTrue(icon.toString(), icon.getPath().endsWith("/firebase/storage/channels/noticias24.png"));
        // The resolved URI is kept in the static cache under its storage path.
        assertEquals(icon, StorageUrlResolver.cache.get("channels/noticias24.png"));
        // A path with no stored file fails with FileNotFoundException.
        test(storage.getIconUri("channels/nada.png")).assertError(FileNotFoundException.class);
    }

    @Test
    public void shareLinkAndTheChannelOfAnIncomingLink() {
        Data.start(map("channels", map("alfa", channel("Alfa", false), "zeta", channel("Zeta", false))), null);
        ChannelDataRepository channels = new ChannelDataRepository(context, new StorageUrlResolver());
        // The share link is a URI whose link parameter holds the channel URL, whose st holds the
        // channel name and whose si ends with the icon file name.
        Uri share = Uri.parse(get(channels.loadShareLink("alfa")));
        assertEquals("https://app.example/?channel=alfa", share.getQueryParameter("link"));
        assertEquals("Alfa", share.getQueryParameter("st"));
        assertTrue(share.getQueryParameter("si").endsWith("noticias24.png"));

        // An intent can name the channel through the channelIdK extra or carry the share link
        // itself as ACTION_VIEW data; both resolve through the repository.
        Intent extra = new Intent().putExtra("channelIdK", "zeta");
        assertEquals("Zeta", get(new IntentChannelSource(extra, channels).getChannel()).getName());
        Intent link = new Intent(Intent.ACTION_VIEW, share);
        assertEquals("Alfa", get(new IntentChannelSource(link, channels).getChannel()).getName());
        // An intent with neither completes the Maybe empty.
        test(new IntentChannelSource(new Intent(), channels).getChannel()).assertNoValues().assertComplete();
        channels.destroy();
    }
}
