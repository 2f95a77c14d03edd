/*
 * Combines three callback roles in one class: a JsonReader parser that builds a BinaryImage, an Rx
 * Function that turns any Throwable into Uri.EMPTY, and a Dispatcher.Callback. AdPlaybackPresenter
 * uses PRIMARY as the error fallback for its cast icon lookup, so a failed icon lookup still lets
 * the stream URL pass through.
 */
package app.playback;

import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import app.encoding.JsonEncoder;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.player.events.AnalyticsCallbacks;
import app.report.BinaryImage;
import app.report.ReportModel;
import app.reportjson.ReportJsonTransform;
import app.transport.Dispatcher;
import app.transport.EventContext;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared callbacks: parses a binary image entry from JSON and maps any error to an empty Uri.
 */
public final class AssetJsonAdapter implements Function, Dispatcher.Callback, ReportJsonTransform.ObjectParser {
    public static final AssetJsonAdapter PRIMARY = new AssetJsonAdapter(0);
    public static final AssetJsonAdapter SECONDARY = new AssetJsonAdapter(1);
    public static final AssetJsonAdapter TERTIARY = new AssetJsonAdapter(2);

    public AssetJsonAdapter(int variant) {}

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = ReportJsonTransform.ENCODER;
        jsonReader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        // Unknown keys are consumed with skipValue so that extra fields do not break the parse. If
        // a key repeats, the last value wins.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "size":
                    size = Long.valueOf(jsonReader.nextLong());
                    break;
                case "uuid":
                    // uuid is optional. Its text is Base64-decoded with flag 2 (NO_WRAP) and read
                    // back as a String using ReportModel.UTF_8. If the key is absent, uuid stays
                    // null and goes into BinaryImage as null.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    uuid = new String(decode, ReportModel.UTF_8);
                    break;
                case "baseAddress":
                    baseAddress = Long.valueOf(jsonReader.nextLong());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds a list of every absent required key. For example, an object holding only "name"
        // gives " baseAddress size", and the exception message becomes "Missing required
        // properties: baseAddress size".
        String missing = baseAddress == null ? " baseAddress" : "";
        if (size == null) {
            missing = Intrinsics.stringPlus(missing, " size");
        }
        if (name == null) {
            missing = Intrinsics.stringPlus(missing, " name");
        }
        if (missing.isEmpty()) {
            return new BinaryImage(baseAddress.longValue(), size.longValue(), name, uuid, null);
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Missing required properties:", missing));
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The error itself is dropped without being logged. Every error gives the same Uri.EMPTY.
        return Uri.EMPTY;
    }

    @Override
    public void handle(Object obj, EventContext context) {
        // Only the type cast is performed.
        AnalyticsCallbacks listener = (AnalyticsCallbacks) obj;
    }
}
