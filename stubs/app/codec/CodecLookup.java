// Plain stand-in for ExoPlayer's MediaCodecUtil (dead library branch of a merged app class; no job).
package app.codec;

import java.util.regex.Pattern;

public final class CodecLookup {
    public static Pattern PATTERN;

    public interface Scorer {
        int score(Object codecInfo);
    }
}
