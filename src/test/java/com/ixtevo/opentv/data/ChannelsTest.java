/*
 * Exercises the channel repositories against a tree that start() loads before each test, with u1
 * signed in, and waits for results through Data's looper-driven helpers. The channel list fills a
 * local Room index, and single lookups and searches read that index before the tree. The likes
 * test reloads the tree signed out and then signed in again, reusing one repository.
 */
package com.ixtevo.opentv.data;

import static com.ixtevo.opentv.data.Data.channel;
import static com.ixtevo.opentv.data.Data.get;
import static com.ixtevo.opentv.data.Data.map;
import static com.ixtevo.opentv.data.Data.settle;
import static com.ixtevo.opentv.data.Data.test;
import static com.ixtevo.opentv.data.Data.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.channels.ChannelIndex;
import app.channels.ChannelLikesRepository;
import app.channels.ChannelRepository;
import app.channels.ChannelDataRepository;
import app.channels.StorageUrlResolver;
import app.channels.UserNotLoggedInException;
import app.rx.RxSchedulers;

import com.ixtevo.opentv.data.impl.AppDatabase;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ChannelsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ChannelDataRepository repository;

    @Before
    public void start() {
        // Four channels, of which only oculto is hidden; only alfa has play paths, a cast URL and
        // eleven counter entries of 1; views are alfa 5 and zeta 9; beta has no views but is
        // pinned; u1 already likes a key, gone, that has no channel.
        Data.start(map(
                "channels", map("zeta", channel("Zeta", false), "alfa", channel("Alfa", false),
                        "oculto", channel("Oculto", true), "beta", channel("Beta", false)),
                "urlsV2", map("alfa", map("p1", map("url", "http://h/alfa.m3u8", "type", "hls",
                        "headers", map("Referer", "r")))),
                "chromecastUrls", map("alfa", "http://h/alfa.mp4"),
                "totalViewsCount", map("alfa", 5, "zeta", 9),
                "pinned", map("beta", true),
                "counters", map("alfa", Collections.nCopies(11, 1)),
                "users", map("u1", map("likes", map("l0", map("channelKey", "gone", "creationDate", 1))))), "u1");
        repository = new ChannelDataRepository(context, new StorageUrlResolver());
    }

    @After
    public void end() {
        repository.destroy();
    }

    private static List<String> names(List<? extends ListOperation<?>> operations) {
        List<String> names = new ArrayList<>();
        for (ListOperation<?> operation : operations) {
            names.add(((Channel) operation.getItem()).getName());
        }
        return names;
    }

    @Test
    public void channelsStreamByNameIntoTheLocalIndexWithoutHiddenOnes() {
        ChannelRepository channels = new ChannelRepository(context);
        // Hidden channels stay in the stream (the list screen leaves them out) but not in the index.
        List<ListOperation<Channel>> added = test(channels.getChannels(), 4).values();
        // The channels come out sorted by name, not by key: the tree holds zeta, alfa, oculto and
        // beta in that order.
        assertEquals(Arrays.asList("Alfa", "Beta", "Oculto", "Zeta"), names(added));
        assertEquals(2, added.get(0).getOperation());
        // Thirty rounds of 10 ms sleeps give the Room writes on the io scheduler time to finish
        // before the index is searched.
        settle(30);
        List<String> found = new ArrayList<>();
        for (ChannelIndex index : get(RxSchedulers.applySchedulers(channels.search("a")))) {
            found.add(index.channelName);
        }
        // Sorted so the assertion does not depend on the order the index returns; each of the
        // three names contains an a.
        Collections.sort(found);
        assertEquals(Arrays.asList("Alfa", "Beta", "Zeta"), found);
        channels.destroy();
    }

    @Test
    public void singleChannelFromTheLocalIndexFirstThenTheDatabase() {
        assertEquals("Zeta", get(repository.findChannel("zeta")).getName());
        assertEquals("Zeta", get(repository.loadName("zeta")));
        // Writes a row with a different name straight into the Room database named OpenTv, so the
        // next two answers show that the index is read before the tree.
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "OpenTv").build();
        get(RxSchedulers.applySchedulers(database.channelIndexDao()
                .insertChannel(new ChannelIndex("zeta", "Zeta local", "", false, ""))));
        database.close();
        assertEquals("Zeta local", get(repository.findChannel("zeta")).getName());
        assertEquals("Zeta local", get(repository.loadName("zeta")));
        // A key absent from both the index and the tree fails with a NullPointerException carrying
        // this message, not with an empty result.
        test(repository.findChannel("nope")).assertError(e -> e instanceof NullPointerException
                && "El canal ya no existe".equals(e.getMessage()));
    }

    @Test
    public void playerDataPathsCastUrlRankAndCounters() {
        assertEquals("http://h/alfa.m3u8", get(repository.loadPaths("alfa")).get(0).getUrl());
        assertEquals("r", get(repository.loadPaths("alfa")).get(0).getHeaders().get("Referer"));
        assertEquals("http://h/alfa.mp4", get(repository.getStreamUrl("alfa")));
        // Rank by totalViewsCount: zeta with 9 ranks 1, alfa with 5 ranks 2, and beta, absent from
        // the map, gets 0.
        assertEquals(1, (int) get(repository.loadViewsRank("zeta")));
        assertEquals(2, (int) get(repository.loadViewsRank("alfa")));
        assertEquals(0, (int) get(repository.loadViewsRank("beta")));
        // The sum adds the eleven 1s under counters/alfa; one increment raises it to 12.
        assertEquals(11, (int) get(repository.loadCounterSum("alfa")));
        test(repository.incrementCounter("alfa")).assertComplete();
        assertEquals(12, (int) get(repository.loadCounterSum("alfa")));
        test(repository.setChannelCounter("alfa", 12)).assertComplete();
        // setChannelCounter writes the number into totalViewsCount, and the database hands it back
        // as a Long.
        assertEquals(12L, value("totalViewsCount/alfa"));
    }

    @Test
    public void mostViewedFeedIsTopTenByViewsWithPinnedFirst() {
        // Mode 1 emits three channels and then completes: beta comes first as the pinned one even
        // though it has no views, then zeta with 9 and alfa with 5.
        List<ListOperation<Channel>> feed = test(new ChannelLikesRepository(repository, 1).getChannels(), 3)
                .assertComplete().values();
        assertEquals(Arrays.asList("Beta", "Zeta", "Alfa"), names(feed));
        assertTrue(feed.get(0).getItem().isPinned());
        assertEquals(9, feed.get(1).getItem().getViewsCounter());
    }

    @Test
    public void likesNeedALoginAndMakeTheFavourites() {
        // With no user signed in, the favourites feed, the like check and the toggle all error
        // out.
        Data.start(map("channels", map("alfa", channel("Alfa", false)),
                "users", map("u1", map("likes", map("l0", map("channelKey", "gone", "creationDate", 1))))), null);
        ChannelLikesRepository favourites = new ChannelLikesRepository(repository, 0);
        test(favourites.getChannels(), 1).assertError(UserNotLoggedInException.class);
        test(repository.isChannelLiked("alfa")).assertError(UserNotLoggedInException.class);
        test(repository.toggleChannelLike("alfa")).assertError(UserNotLoggedInException.class);

        // u1 is signed back in with the same tree; the favourites object built while signed out is
        // reused.
        Data.start(map("channels", map("alfa", channel("Alfa", false)),
                "users", map("u1", map("likes", map("l0", map("channelKey", "gone", "creationDate", 1))))), "u1");
        assertEquals(false, get(repository.isChannelLiked("alfa")));
        test(repository.toggleChannelLike("alfa")).assertComplete();
        assertEquals(true, get(repository.isChannelLiked("alfa")));
        // Copied so it can be sorted; sorting by key puts alfa before gone whatever order the two
        // likes arrived in.
        List<ListOperation<Channel>> liked = new ArrayList<>(test(favourites.getChannels(), 2).values());
        liked.sort((a, b) -> a.getItem().getKey().compareTo(b.getItem().getKey()));
        assertEquals("Alfa", liked.get(0).getItem().getName());
        // The like of a channel that no longer exists comes as operation 4 with only its key.
        assertEquals(4, liked.get(1).getOperation());
        assertEquals("gone", liked.get(1).getItem().getKey());
        // Each toggle flips the like: off here, on again at the next toggle, and then
        // deleteChannel on the favourites feed reports true and removes it.
        test(repository.toggleChannelLike("alfa")).assertComplete();
        assertEquals(false, get(repository.isChannelLiked("alfa")));
        test(repository.toggleChannelLike("alfa")).assertComplete();
        assertEquals(true, get(favourites.deleteChannel(liked.get(0).getItem())));
        assertEquals(false, get(repository.isChannelLiked("alfa")));
    }
}
