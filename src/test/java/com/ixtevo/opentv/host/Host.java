package com.ixtevo.opentv.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channels.ChannelRepository2;
import app.channels.ConfigRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** The data and user a test sets, and the main looper run while background work ends. */
final class Host {
    private Host() {
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Replaces the database tree, signs the user in ("uid|name", null: out) and empties the caches. */
    static void data(Map<String, Object> tree, String user) {
        FirebaseDatabase.getInstance().getReference().setValue(tree);
        String[] parts = user == null ? null : user.split("\\|");
        FirebaseAuth.setCurrentUser(parts == null ? null : new FirebaseUser(parts[0], parts[1], null));
        ConfigRepository.cachedAdsEnabled = null;
        ChannelRepository2.cachedViewsCount = null;
    }

    static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T get(SingleSource<T> source) {
        TestObserver<T> observer = new TestObserver<>();
        source.subscribe(observer);
        settle();
        return observer.assertNoErrors().values().get(0);
    }
}
