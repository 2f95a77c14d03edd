// Plain stand-in for Google datatransport's SQLiteEventStore (dead library branch of a merged app class; no job).
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.payload.PayloadEncoding;
import app.transport.DeliveryContext;

public abstract class EventStore {
    public static PayloadEncoding ENCODING;
    public Config config;

    public interface Step {
        Object apply(Object value);
    }

    public abstract static class Config {
        public abstract int getBatchSize();
    }

    public static final class Metadata {
        public String key;
        public String value;
    }

    public abstract Long findContextId(SQLiteDatabase database, DeliveryContext context);

    public static Object withCursor(Cursor cursor, Object function) {
        return null;
    }
}
