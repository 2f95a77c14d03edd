// Plain stand-in for ExoPlayer's TrackSelectionArray under its shrunk name (dead library branch of a merged app class; no job).
package ba;

public final class l_2 {
}
