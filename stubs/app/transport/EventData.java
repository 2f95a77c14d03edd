// Plain stand-in for Google datatransport's EventInternal (dead library branch of a merged app class; no job).
package app.transport;

public abstract class EventData {
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder addMetadata(String key, String value);

        public abstract EventData build();
    }
}
