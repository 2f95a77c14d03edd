// ExoPlayer's ExoTrackSelection (served) under the name dash a_2 takes.
package tracks;

public interface TrackChoice extends com.google.android.exoplayer2.trackselection.ExoTrackSelection {
}
