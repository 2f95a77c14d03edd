/*
 * Walks a ByteSequence one byte at a time from front to back, stopping at the size read when the
 * iterator was built.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends AbstractByteIterator {
    public final ByteSequence byteString;
    public int position = 0;
    public final int size;

    public ByteStringIterator(ByteSequence byteSequence) {
        this.byteString = byteSequence;
        // The size is read once here, and every later hasNext and nextByte call compares against
        // this copy.
        this.size = byteSequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i < this.size) {
            this.position = i + 1;
            return this.byteString.byteAt(i);
        }
        // Past the end, position stays at size, so each further call throws.
        throw new NoSuchElementException();
    }
}
