/*
 * Decodes one EBML variable-length size by peeking, so the read position does not advance, and
 * adds the bytes examined to bytesRead.
 */
package media.ebml;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class EbmlSizeReader {
    public final ParsableByteArray buffer = new ParsableByteArray(8);
    public int bytesRead;

    /**
     * Example: bytes 0x41 0x23 stop the mask at 0x40 with one extra byte; value starts at 0x01,
     * then (1 << 8) + 0x23 = 291.
     */
    public final long readSizeValue(ExtractorInput input) throws IOException {
        input.peekFully(this.buffer.getData(), 0, 1);
        int firstByte = this.buffer.getData()[0] & 255;
        // A zero byte has no marker bit, and the mask loop below would never end, so
        // Long.MIN_VALUE is returned and bytesRead is left unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = firstByte & (~mask);
        input.peekFully(this.buffer.getData(), 1, extraBytes);
        int i = 0;
        while (i < extraBytes) {
            i++;
            value = (value << 8) + (this.buffer.getData()[i] & 255);
        }
        this.bytesRead += extraBytes + 1;
        return value;
    }
}
