// Plain stand-in for ExoPlayer's MediaItem under its shrunk name (dead library branch of a merged app class; no job).
package h8;

public final class h0_2 {
}
