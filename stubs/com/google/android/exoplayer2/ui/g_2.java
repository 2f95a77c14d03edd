// ExoPlayer's TrackSelectionDialogBuilder under its shrunk name: its DialogCallback as a type (PositionEventOrDialogCallback names it without its method).
package com.google.android.exoplayer2.ui;

public class g_2 {
    /** The dialog's callback; TrackOverrideClickListener's dead pre-2.15 OK handler reads it. */
    public a_2 e;

    public interface a_2 {
    }
}
