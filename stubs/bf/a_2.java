// Plain stand-in for Crashlytics' CrashlyticsReportJsonTransform under its shrunk name (dead library branch of a merged app class; no job).
package bf;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static dg.a_2 a;

    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }

    public static Object b(JsonReader reader) {
        return null;
    }

    public static Object d(JsonReader reader) {
        return null;
    }
}
