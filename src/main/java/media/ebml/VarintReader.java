/*
 * Reads one EBML variable-length integer whose first byte's highest set bit gives its total length
 * of 1 to 8 bytes. state records that the first byte is already consumed, so after an IOException
 * while reading the remaining bytes, the next call resumes without rereading it.
 */
package media.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class VarintReader {
    /**
     * The marker for length n is VARINT_MASKS[n - 1].
     */
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    /**
     * 0x40 gives 2; a zero byte matches no mask and gives -1.
     */
    public static int getVarintLength(int firstByte) {
        int i = 0;
        while (true) {
            long[] varintMasks = VARINT_MASKS;
            if (i >= varintMasks.length) {
                return -1;
            }
            if ((varintMasks[i] & firstByte) != 0) {
                return i + 1;
            }
            i++;
        }
    }

    /**
     * Bytes 0x41 0x23 with length 2 give 291 with the marker removed, or 0x4123 = 16675 with it
     * kept.
     */
    public static long parseVarint(byte[] buffer, int varintLength, boolean omitLengthDescriptor) {
        long value = buffer[0] & 255;
        if (omitLengthDescriptor) {
            value &= ~VARINT_MASKS[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            value = (value << 8) | (buffer[i] & 255);
        }
        return value;
    }

    public long readVarintValue(ExtractorInput input, boolean allowEndOfInput, boolean omitLengthDescriptor, int maximumAllowedLength) throws IOException {
        if (this.state == 0) {
            // With allowEndOfInput set, an input that ends before the first byte yields -1 and
            // state stays 0.
            if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int varintLength = getVarintLength(this.buffer[0] & 255);
            this.length = varintLength;
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int currentLength = this.length;
        // Over the limit, -2 is returned and state is reset, leaving the remaining bytes of this
        // varint unread.
        if (currentLength > maximumAllowedLength) {
            this.state = 0;
            return -2L;
        }
        if (currentLength != 1) {
            input.readFully(this.buffer, 1, currentLength - 1);
        }
        // Reset before parsing so the next call starts on a new first byte.
        this.state = 0;
        return parseVarint(this.buffer, this.length, omitLengthDescriptor);
    }

    public VarintReader() {
    }
}
