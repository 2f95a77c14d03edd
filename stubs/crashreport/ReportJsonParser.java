// Plain stand-in for Crashlytics' CrashlyticsReportJsonTransform (dead library branch of a merged app class; no job).
package crashreport;

import android.util.JsonReader;

import crashmodel.FrozenList;
import encoders.JsonEncoder;

import java.io.IOException;

public final class ReportJsonParser {
    public static JsonEncoder ENCODER;

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static FrozenList parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        return null;
    }

    public static Object parseFrame(JsonReader reader) {
        return null;
    }
}
