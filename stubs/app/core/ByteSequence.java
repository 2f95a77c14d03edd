// Plain stand-in for protobuf-lite's ByteString (shaded in play-services-cast, not in the build): bytes by index, compared by content.
package app.core;

import java.util.Arrays;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new LiteralByteSequence(new byte[0]);

    public abstract int size();

    public abstract byte byteAt(int index);
}

// ByteString.LiteralByteString.
final class LiteralByteSequence extends ByteSequence {
    final byte[] bytes;

    LiteralByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LiteralByteSequence && Arrays.equals(bytes, ((LiteralByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
