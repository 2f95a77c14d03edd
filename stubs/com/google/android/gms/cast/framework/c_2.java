// Google Cast's CastSession under its shrunk name (not served): hands on to the CastSession stand-in.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.b_2;

public final class c_2 {
    public final CastSession session;

    public c_2(CastSession session) {
        this.session = session;
    }

    public b_2 l() {
        return new b_2(session.getRemoteMediaClient());
    }
}
