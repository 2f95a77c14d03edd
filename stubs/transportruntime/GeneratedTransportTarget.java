// Plain stand-in for Google datatransport's AutoValue_TransportContext (dead library branch of a merged app class; no job).
package transportruntime;

public final class GeneratedTransportTarget {
    public static final class Builder extends TransportTarget.Builder {
        public byte[] extras;

        @Override
        public Builder setBackendName(String name) {
            return this;
        }

        @Override
        public Builder setPriority(Object priority) {
            return this;
        }

        public Object build() {
            return null;
        }
    }
}
