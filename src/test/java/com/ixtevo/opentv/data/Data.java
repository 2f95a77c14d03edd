/*
 * Gives the tests one place to set up and to wait. start swaps the whole tree and the signed-in
 * user and clears the static caches, and value reads a path back. The test, get and run helpers
 * subscribe a TestObserver and then turn the main looper in settle rounds until the result is in.
 */
package com.ixtevo.opentv.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channels.ChannelDataRepository;
import app.channels.ConfigRepository;
import app.channels.StorageUrlResolver;
import app.channels.UserProfileRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The database tree and user a test sets, and repository results awaited while the main looper
 * runs (database events and task callbacks arrive there).
 */
public final class Data {
    private Data() {
    }

    /**
     * Takes alternating keys and values; the keys must be strings and the count even, or else a
     * ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> channel(String name, boolean hide) {
        return map("name", name, "description", name + " en vivo", "iconResource", "channels/noticias24.png",
                "chromecastSupported", true, "hide", hide);
    }

    /** Replaces the whole tree, signs the user in (null: out) and empties the static caches. */
    static void start(Map<String, Object> tree, String uid) {
        FirebaseDatabase.getInstance().getReference().setValue(tree);
        FirebaseAuth.setCurrentUser(uid == null ? null : new FirebaseUser(uid, "Ana", null));
        // These caches are static, so without clearing them a value read in one test would carry
        // into the next.
        ChannelDataRepository.cachedViewsCount = null;
        ConfigRepository.cachedAdsEnabled = null;
        StorageUrlResolver.cache.clear();
        UserProfileRepository.nameCache.clear();
        UserProfileRepository.imageCache.clear();
    }

    public static Object value(String path) {
        Object[] value = new Object[1];
        // A single-value listener; if the event does not arrive within one settle round, or is
        // cancelled, null is returned.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle(1);
        return value[0];
    }

    static <T> TestObserver<T> test(SingleSource<T> source) {
        TestObserver<T> observer = new TestObserver<>();
        source.subscribe(observer);
        // run also stops at completion or error, so an empty Maybe or a Completable ends there
        // without a value.
        return run(observer, 1);
    }

    static <T> TestObserver<T> test(MaybeSource<T> source) {
        TestObserver<T> observer = new TestObserver<>();
        source.subscribe(observer);
        return run(observer, 1);
    }

    static TestObserver<Void> test(CompletableSource source) {
        TestObserver<Void> observer = new TestObserver<>();
        source.subscribe(observer);
        return run(observer, 1);
    }

    /**
     * An Observable may never complete, so the caller names how many values to wait for.
     */
    static <T> TestObserver<T> test(ObservableSource<T> source, int values) {
        TestObserver<T> observer = new TestObserver<>();
        source.subscribe(observer);
        return run(observer, values);
    }

    static <T> T get(SingleSource<T> source) {
        // Fails on an error, and throws IndexOutOfBoundsException when nothing was emitted, for
        // example a Maybe that completed empty.
        return test(source).assertNoErrors().values().get(0);
    }

    static <T> T get(MaybeSource<T> source) {
        return test(source).assertNoErrors().values().get(0);
    }

    /** Runs the main looper until the observer has the values, or ends, or about five seconds pass. */
    static <T> TestObserver<T> run(TestObserver<T> observer, int values) {
        // 500 rounds times the 10 ms sleep in settle gives the five seconds.
        for (int i = 0; i < 500 && observer.valueCount() < values && observer.errorCount() == 0
                && observer.completions() == 0; i++) {
            settle(1);
        }
        // One more round after stopping lets events queued just after the last value run before
        // the caller asserts.
        settle(1);
        return observer;
    }

    /** Lets background work (Room on the io scheduler) and main-thread events run for a while. */
    public static void settle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            // The looper is idled both before and after the sleep, so callbacks that background
            // threads post during the sleep also run in this round.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
