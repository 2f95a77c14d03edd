// ExoPlayer's ExtractorInput (served) under its shrunk name; tryReadFully is its readFully that may meet the end.
package n8;

import java.io.IOException;

public interface j_2 extends com.google.android.exoplayer2.extractor.ExtractorInput {
    default boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return readFully(target, offset, length, allowEndOfInput);
    }
}
