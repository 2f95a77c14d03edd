// Plain stand-in for ExoPlayer's FlacSeekTableSeekMap (dead library branch of a merged app class; no job).
package extractor;

public final class FrameIndex {
}
