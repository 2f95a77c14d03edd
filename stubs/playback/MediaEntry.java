// Plain stand-in for ExoPlayer's MediaItem (dead library branch of a merged app class; no job).
package playback;

public final class MediaEntry {
}
