// Plain stand-in for Google datatransport's AutoValue_TransportContext (dead library branch of a merged app class; no job).
package app.transport;

public final class DefaultDeliveryContext {
    public static final class Builder extends DeliveryContext.Builder {
        public byte[] extras;

        @Override
        public Builder setName(String name) {
            return this;
        }

        @Override
        public Builder setPriority(Object priority) {
            return this;
        }

        public DeliveryContext build() {
            return null;
        }
    }
}
