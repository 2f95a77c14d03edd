// Google Cast's CastContext under its shrunk name (not served): hands on to the CastContext stand-in.
package com.google.android.gms.cast.framework;

import android.content.Context;

import app.castoptions.MediaOptions;

public final class b_2 {
    public final CastContext context;

    private b_2(CastContext context) {
        this.context = context;
    }

    public static b_2 g(Context context) {
        return new b_2(CastContext.getSharedInstance(context));
    }

    public Options b() {
        return new Options(context.getCastOptions().getCastMediaOptions());
    }

    // CastOptions as the shrunk code reads it: x is the media options.
    public static final class Options {
        public final MediaOptions x;

        Options(MediaOptions x) {
            this.x = x;
        }
    }
}
