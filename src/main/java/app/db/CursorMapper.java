/*
 * Serves as a cursor mapper, a codec scorer and a two-argument function in one class. Only
 * apply(Object) looks at kind: kind 0 maps any input to null, and every other kind reads all
 * remaining cursor rows into a list of delivery contexts. score and the two-argument apply act the
 * same on every instance.
 */
package app.db;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import androidx.arch.core.util.Function;
import app.codec.CodecInfo;
import app.codec.CodecLookup;
import app.events.EventStore;
import io.reactivex.functions.BiFunction;
import app.payload.PayloadEncoding;
import app.priority.Priorities;
import app.transport.DefaultDeliveryContext;
import app.transport.DeliveryContext;

public final class CursorMapper implements
        Function,
        BiFunction,
        EventStore.Step,
        CodecLookup.Scorer {

    /**
     * CURSOR_MAPPER and SIZED_MAPPER behave alike in apply(Object), since any non-zero kind reads
     * the cursor.
     */
    public static final CursorMapper NULL_MAPPER = new CursorMapper(0);
    public static final CursorMapper CURSOR_MAPPER = new CursorMapper(1);
    public static final CursorMapper SIZED_MAPPER = new CursorMapper(4);

    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    // Kind 0 maps anything to null; every other kind reads delivery contexts from a cursor.
    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0:
                return null;
            default: {
                Cursor cursor = (Cursor) o;
                PayloadEncoding encoding = EventStore.ENCODING;
                List<DeliveryContext> resultList = new ArrayList<>();
                // Reads from the cursor's current position to the end, using column 1 as name,
                // column 2 as a priority code and column 3 as Base64 extras. The cursor is not
                // closed here.
                while (cursor.moveToNext()) {
                    DeliveryContext.Builder contextBuilder = DeliveryContext.builder();
                    contextBuilder.setName(cursor.getString(1));
                    contextBuilder.setPriority(Priorities.fromCode(cursor.getInt(2)));
                    String encodedExtras = cursor.getString(3);
                    // A null column gives null extras instead of being decoded.
                    byte[] extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
                    // The cast needs DeliveryContext.builder() to return the default builder; any
                    // other builder type throws ClassCastException.
                    DefaultDeliveryContext.Builder builder = (DefaultDeliveryContext.Builder) contextBuilder;
                    builder.extras = extras;
                    DeliveryContext resultContext = builder.build();
                    resultList.add(resultContext);
                }
                return resultList;
            }
        }
    }

    /**
     * Gives 1 to codecs whose name starts with OMX.google and 0 to all others.
     */
    @Override
    public int score(Object codec) {
        CodecInfo codecInfo = (CodecInfo) codec;
        Pattern pattern = CodecLookup.PATTERN;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Ignores the first argument, so apply(a, b) gives b.
     */
    @Override
    public Object apply(Object first, Object second) {
        return second;
    }
}
