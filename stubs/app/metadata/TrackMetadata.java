// Plain stand-in for ExoPlayer's Format (dead library branch of a merged app class; no job).
package app.metadata;

public final class TrackMetadata {
}
