// Plain stand-in for a play-services-ads internal (not served): the media period of the ExoPlayer copy it bundles, only what app/tasks/DispatchTask calls.
package com.google.android.gms.internal.ads;

import com.google.android.exoplayer2.extractor.SeekMap;

public final class k_2 {
    public Listener x;
    public Object G;
    public boolean K;
    public SeekMap N;
    public long O;
    public boolean P;
    public int Q;
    public long U;

    public void m() {
    }

    public interface Listener {
        void f(long durationUs, boolean isSeekable, boolean isLive);
    }
}
