/*
 * Both instances behave alike because the constructor ignores its variant. The JSON reader fails
 * fast on a missing field instead of building a partial value.
 */
package app.channels;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.database.DataSnapshot;

import java.io.IOException;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * apply totals the child counts. a() reads a JSON object with filename and contents.
 */
public final class FileContentsParser implements Function, bf.a_2.a_3 {
    public static final FileContentsParser instance = new FileContentsParser(0);
    public static final FileContentsParser jsonInstance = new FileContentsParser(2);

    // sums the integer values of all children
    @Override
    public Object apply(Object value) {
        DataSnapshot datasnapshot = (DataSnapshot) value;
        int sum = 0;
        for (DataSnapshot child : datasnapshot.getChildren()) {
            Integer count = child.getValue(new IntegerTypeToken());
            // A child with no value adds 0; e.g. children 3, missing, 4 sum to 7. The int sum
            // wraps on overflow.
            sum += count == null ? 0 : count.intValue();
        }
        return sum;
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        dg.a_2 encoder = bf.a_2.a;
        String filename = null;
        byte[] contents = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Objects.requireNonNull(name);
            // Unknown keys are skipped; if a key repeats, the later value replaces the earlier
            // one.
            switch (name) {
            case "filename":
                filename = reader.nextString();
                Objects.requireNonNull(filename, "Null filename");
                break;
            case "contents":
                String encoded = reader.nextString();
                // Decodes without line wrapping; invalid Base64 makes Base64.decode throw
                // IllegalArgumentException.
                contents = Base64.decode(encoded, Base64.NO_WRAP);
                Objects.requireNonNull(contents, "Null contents");
                break;
            default:
                reader.skipValue();
                break;
            }
        }
        reader.endObject();
        
        // Missing fields are collected in order so one message names them all, e.g. both absent
        // gives "Missing required properties: filename contents".
        String missingFields = "";
        if (filename == null) {
            missingFields += " filename";
        }

        if (contents == null) {
            missingFields = Intrinsics.stringPlus(missingFields, " contents");
        }

        if (missingFields.isEmpty()) {
            return new af.f_2(filename, contents, null);
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus("Missing required properties:", missingFields));
        }
    }

    public FileContentsParser(int variant) {
    }
}
