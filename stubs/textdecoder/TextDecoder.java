// Plain stand-in for ExoPlayer's SimpleSubtitleDecoder (dead library branch of a merged app class; no job).
package textdecoder;

public abstract class TextDecoder extends decoding.BufferedDecoder {
}
