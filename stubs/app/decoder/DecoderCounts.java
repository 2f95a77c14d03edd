// Plain stand-in for ExoPlayer's DecoderCounters (dead library branch of a merged app class; no job).
package app.decoder;

public final class DecoderCounts {
}
