// Plain stand-in for Google datatransport's TransportContext (dead library branch of a merged app class; no job).
package app.transport;

public abstract class DeliveryContext {
    public static Builder builder() {
        return new DefaultDeliveryContext.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setPriority(Object priority);
    }
}
