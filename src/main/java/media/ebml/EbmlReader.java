/*
 * Holds state for reading EBML element headers: a stack of element ids and sizes, an 8-byte
 * scratch buffer and a varint reader.
 */
package media.ebml;

import java.io.IOException;
import java.util.ArrayDeque;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class EbmlReader implements EbmlElementListener {
    public int depth;
    public int remainingInputBufferLength;
    public final ArrayDeque<ElementInfo> stack = new ArrayDeque<>();
    public final byte[] buffer = new byte[8];
    public final VarintReader varintReader = new VarintReader();

    public long offset;
    public ElementState currentElement;

    public static final class ElementInfo {
        public final int id;
        public final long size;

        public ElementInfo(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }

    /**
     * Reads byteCount bytes and combines them big-endian, so bytes 0x01 0x02 give (1 << 8) | 2 =
     * 258; byteCount must be at most 8 to fit the buffer, and & 255 keeps negative bytes from
     * sign-extending.
     */
    public final long readUnsignedInt(ExtractorInput input, int byteCount) throws IOException {
        input.readFully(this.buffer, 0, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (this.buffer[i] & 255);
        }
        return value;
    }
}
