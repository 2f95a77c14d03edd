// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.internal.ads.ja_2;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    private final Config config = new Config();

    public Config n() {
        return config;
    }

    public static final class Config {
        public final Map<String, ja_2> c = new HashMap<>();
    }
}
