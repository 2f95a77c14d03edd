// Plain stand-in for Crashlytics' CrashlyticsReportJsonTransform as AssetJsonAdapter names it (dead library branch of a merged app class; no job).
package app.reportjson;

import android.util.JsonReader;

import app.encoding.JsonEncoder;

import java.io.IOException;

public final class ReportJsonTransform {
    public static JsonEncoder ENCODER;

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
