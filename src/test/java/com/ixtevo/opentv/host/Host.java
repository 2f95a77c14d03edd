package com.ixtevo.opentv.host;

import app.channels.ConfigRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.ixtevo.opentv.data.Data;
import com.ixtevo.opentv.model.Channel;

import java.util.Map;

/** The data and user a test sets, and the main looper run while background work ends. */
final class Host {
    /** Replaces the database, with a Chromecast URL for channel n24, and signs "uid|name" in (null: out). */
    static void data(Map<String, Object> tree, String user) {
        tree.put("chromecastUrls", Data.map("n24", "http://cast/n24.m3u8"));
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

    static void settle() {
        Data.settle(30);
    }
}
