// Plain stand-in for ExoPlayer's MediaCodecUtil under its shrunk name (dead library branch of a merged app class; no job).
package z8;

import java.util.regex.Pattern;

public final class p_2 {
    public static Pattern a;

    public interface g_2 {
        int a(Object codecInfo);
    }
}
