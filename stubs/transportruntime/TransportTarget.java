// Plain stand-in for Google datatransport's TransportContext (dead library branch of a merged app class; no job).
package transportruntime;

public abstract class TransportTarget {
    public static Builder builder() {
        return new GeneratedTransportTarget.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String name);

        public abstract Builder setPriority(Object priority);
    }
}
