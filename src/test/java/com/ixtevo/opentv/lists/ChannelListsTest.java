/*
 * Tests ChannelsFragment's three tabs and its search dialog inside a bare AppCompatActivity that
 * implements HomeView and records the channel a row hands on. show writes one database snapshot
 * with four channels (one hidden), view counts, a pin and two likes, sets the signed-in user, then
 * adds the fragment with its presenterK argument and settles. Because some loading runs on other
 * threads, tests poll with await until an adapter reaches an expected count. rows lays a
 * RecyclerView out at a fixed size so its bound holders can be read back as text.
 */
package com.ixtevo.opentv.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixtevo.opentv.data.Data.map;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChannelsAdapter;
import app.ui.ChannelsFragment;
import app.ui.SearchDialogFragment;
import app.view.HomeView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.model.Channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three channel-list tabs and the search dialog in a plain host, on data the tests write. */
@RunWith(RobolectricTestRunner.class)
public final class ChannelListsTest {
    /** A host that takes the channel a list hands on. */
    public static final class Host extends AppCompatActivity implements HomeView {
        /**
         * Last channel passed to onChannelSelected; null until a row is tapped.
         */
        Channel selected;

        @Override
        public void onChannelSelected(Channel channel) {
            selected = channel;
        }
    }

    private Host host;
    private ChannelsFragment fragment;

    /**
     * Builds one channel record; a hidden channel is also marked not castable, so a visible row's
     * cast icon comes from a shown channel.
     */
    static Map<String, Object> channel(String name, boolean hide) {
        return map("name", name, "description", name + " live", "iconResource", "channels/noticias24.png",
                "chromecastSupported", !hide, "hide", hide);
    }

    /** Seeds the database (uid null: signed out) and shows the tab picked by presenterK. */
    private void show(int presenterK, String uid) {
        // Replaces the whole database root, so every test starts from this same snapshot. Like l2
        // points at channel "gone", which has no record, so only zeta should reach the favourites
        // list.
        FirebaseDatabase.getInstance().getReference().setValue(map(
                "channels", map("zeta", channel("Zeta", false), "alfa", channel("Alfa", false),
                        "hidden", channel("Hidden", true), "beta", channel("Beta", false)),
                "totalViewsCount", map("alfa", 5, "zeta", 9), "pinned", map("beta", true),
                "users", map("u1", map("likes", map("l1", map("channelKey", "zeta", "creationDate", 1),
                        "l2", map("channelKey", "gone", "creationDate", 2))))));
        // Set before the fragment exists, so the tab finds this user already in place when it
        // starts.
        FirebaseAuth.setCurrentUser(uid == null ? null : new FirebaseUser(uid, "Ana", null));
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new ChannelsFragment();
        Bundle arguments = new Bundle();
        // The tests use 0 for all channels, 1 for most viewed and 2 for favourites.
        arguments.putInt("presenterK", presenterK);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its binding exists when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
    }

    static void settle() {
        // The condition never reports done, so this always runs the full 40 rounds, roughly 400 ms
        // of wall time.
        await(() -> false, 40);
    }

    /** Runs the main looper (Room works on the io scheduler) until done, or rounds of 10 ms pass. */
    static void await(BooleanSupplier done, int rounds) {
        // Checks done before each round, so a condition already true returns at once; a condition
        // still false after all rounds returns quietly and leaves the following assertion to fail.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            // Idling delivers anything posted to the main thread, and the sleep gives work on
            // other threads time to post its results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // await declares no checked exceptions, so an interruption becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> rows(RecyclerView list) {
        // Without a measure and layout pass the RecyclerView has no child views; 1080 by 4000 px
        // is tall enough for the handful of rows used here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ChannelsAdapter.ChannelViewHolder row = (ChannelsAdapter.ChannelViewHolder) list.getChildViewHolder(list.getChildAt(i));
            // Each row reads as name|description, followed by |delete and |cast when those views
            // are visible; a castable favourite Zeta gives "Zeta|Zeta live|delete|cast".
            rows.add(row.binding.channelName.getText() + "|" + row.binding.channelDescription.getText()
                    + (row.binding.deleteButton.getVisibility() == View.VISIBLE ? "|delete" : "")
                    + (row.binding.chromecastIcon.getVisibility() == View.VISIBLE ? "|cast" : ""));
        }
        return rows;
    }

    @Test
    public void allChannelsTabListsVisibleChannelsAndFollowsTheDatabase() {
        show(0, null);
        RecyclerView list = fragment.binding.channelsRecycler;
        // Sorted by name, with the hidden channel left out.
        assertEquals(List.of("Alfa|Alfa live|cast", "Beta|Beta live|cast", "Zeta|Zeta live|cast"), rows(list));
        assertEquals(View.VISIBLE, fragment.binding.searchButton.getVisibility());
        assertFalse(fragment.binding.progressView.isShown());

        // Three live changes: an edited description, a removal and an addition. The expected list
        // keeps alfa's row in place with its new text, drops beta, and appends gamma at the end
        // rather than sorting it in.
        FirebaseDatabase.getInstance().getReference("channels/alfa/description").setValue("Noticias");
        FirebaseDatabase.getInstance().getReference("channels/beta").setValue(null);
        FirebaseDatabase.getInstance().getReference("channels/gamma").setValue(channel("Gamma", false));
        settle();
        assertEquals(List.of("Alfa|Noticias|cast", "Zeta|Zeta live|cast", "Gamma|Gamma live|cast"), rows(list));
    }

    @Test
    public void mostViewedTabPutsPinnedChannelsFirstWithoutSearch() {
        show(1, null);
        // Beta comes first because it is pinned, then zeta with 9 views ahead of alfa with 5.
        assertEquals(List.of("Beta|Beta live|cast", "Zeta|Zeta live|cast", "Alfa|Alfa live|cast"),
                rows(fragment.binding.channelsRecycler));
        RecyclerView.ViewHolder pinned = fragment.binding.channelsRecycler.findViewHolderForAdapterPosition(0);
        // The pinned row is told apart by the drawable its background was created from.
        assertEquals(R.drawable.pinned_ripplebackground,
                shadowOf(pinned.itemView.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, fragment.binding.searchButton.getVisibility());
    }

    @Test
    public void favouritesSignedOutAskForLogin() {
        show(2, null);
        // Signed out, the favourites tab shows the login message and no rows.
        assertEquals(View.VISIBLE, fragment.binding.loginErrorMessage.getVisibility());
        assertTrue(rows(fragment.binding.channelsRecycler).isEmpty());
    }

    @Test
    public void favouritesSignedInListLikesAndDeleteRemovesOne() {
        show(2, "u1");
        RecyclerView list = fragment.binding.channelsRecycler;
        // Likes load off the main thread, so this polls up to 500 rounds for the single surviving
        // like.
        await(() -> list.getAdapter().getItemCount() == 1, 500);
        assertEquals(List.of("Zeta|Zeta live|delete|cast"), rows(list));
        assertEquals(View.GONE, fragment.binding.loginErrorMessage.getVisibility());

        ((ChannelsAdapter.ChannelViewHolder) list.findViewHolderForAdapterPosition(0)).binding.deleteButton.performClick();
        settle();
        // The row leaves the list only after the delete completes, so the count is polled down to
        // zero.
        await(() -> list.getAdapter().getItemCount() == 0, 500);
        assertTrue(rows(list).isEmpty());
        // Starts as a non-null marker, so the later assertNull proves the listener ran and found
        // l1 removed from the database.
        Object[] like = {"unread"};
        FirebaseDatabase.getInstance().getReference("users/u1/likes/l1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                like[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle();
        assertNull(like[0]);
    }

    @Test
    public void deleteThatFailsShowsTheError() {
        show(2, "u1");
        RecyclerView list = fragment.binding.channelsRecycler;
        await(() -> list.getAdapter().getItemCount() == 1, 500);
        rows(list);
        // Signing out after the list is built makes the delete fail, which should show
        // deleteChannelError, hide the progress view and keep the row.
        FirebaseAuth.setCurrentUser(null);
        ((ChannelsAdapter.ChannelViewHolder) list.findViewHolderForAdapterPosition(0)).binding.deleteButton.performClick();
        // Searches the whole decor view tree rather than the fragment's binding, and polls because
        // the message appears only after the failed call returns.
        await(() -> shown(host.getWindow().getDecorView(), host.getString(R.string.deleteChannelError)), 500);
        assertTrue(shown(host.getWindow().getDecorView(), host.getString(R.string.deleteChannelError)));
        assertFalse(fragment.binding.progressView.isShown());
        assertEquals(1, rows(list).size());
    }

    @Test
    public void tappingARowOpensItThroughTheHost() {
        show(0, null);
        RecyclerView list = fragment.binding.channelsRecycler;
        rows(list);
        // In the name-sorted list position 2 is Zeta, so the key zeta reaches the host.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("zeta", host.selected.getKey());
    }

    @Test
    public void searchFindsByPartOfTheNameClearsOnEmptyAndOpensThePick() {
        show(0, null);
        fragment.binding.searchButton.performClick();
        settle();
        // The search dialog is a child fragment of the list fragment, tagged "search".
        SearchDialogFragment dialog = (SearchDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("search");
        RecyclerView results = dialog.getBinding().resultsRecycler;

        dialog.getBinding().searchEditText.setText("ta");
        // "ta" matches inside both Beta and Zeta; the rows are compared as a set, so their order
        // is not checked.
        await(() -> results.getAdapter().getItemCount() == 2, 500);
        assertEquals(Set.of("Beta|Beta live|cast", "Zeta|Zeta live|cast"), new HashSet<>(rows(results)));
        // An empty query clears the results instead of listing every channel.
        dialog.getBinding().searchEditText.setText("");
        settle();
        assertTrue(rows(results).isEmpty());

        dialog.getBinding().searchEditText.setText("alf");
        await(() -> results.getAdapter().getItemCount() == 1, 500);
        rows(results);
        // Picking a result hands alfa to the host and dismisses the dialog.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("alfa", host.selected.getKey());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("search"));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. A match returns its
     * isShown, so a match hidden by an ancestor gives false and the search goes on through the
     * remaining siblings.
     */
    private static boolean shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shown(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
