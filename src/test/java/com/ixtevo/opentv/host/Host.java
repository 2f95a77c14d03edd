package com.ixtevo.opentv.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channels.ConfigRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixtevo.opentv.model.Channel;

import java.util.LinkedHashMap;
import java.util.Map;

/** The data and user a test sets, and the main looper run while background work ends. */
final class Host {
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Replaces the database, with a Chromecast URL for channel n24, and signs "uid|name" in (null: out). */
    static void data(Map<String, Object> tree, String user) {
        tree.put("chromecastUrls", map("n24", "http://cast/n24.m3u8"));
        FirebaseDatabase.getInstance().getReference().setValue(tree);
        String[] parts = user == null ? null : user.split("\\|");
        FirebaseAuth.setCurrentUser(parts == null ? null : new FirebaseUser(parts[0], parts[1], null));
        ConfigRepository.cachedAdsEnabled = null;
    }

    static Channel channel() {
        Channel channel = new Channel();
        channel.key = "n24";
        channel.name = "Noticias 24";
        channel.iconResource = "channels/noticias24.png";
        channel.chromecastSupported = true;
        return channel;
    }

    static Object value(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        settle();
        return value[0];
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
    }
}
