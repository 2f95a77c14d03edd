// ExoPlayer's PlayerEmsgHandler under its shrunk name: PlayerTrackEmsgHandler (final) as a type only.
package com.google.android.exoplayer2.source.dash;

public final class e_2 {
    public static final class c_2 {
    }
}
