// Plain stand-in for Google datatransport's SQLiteEventStore (dead library branch of a merged app class; no job).
package eventstore;

public final class EventStore {
    public static transportapi.PayloadEncoding PAYLOAD_ENCODING;
    public static transport.PayloadEncoding encoding;

    public interface DbFunction {
        Object apply(Object database);
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public static final class Entry {
        public Entry(String key, String value, Object next) {
        }
    }
}
