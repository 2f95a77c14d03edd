// Plain stand-in for Crashlytics' report model constants (dead library branch of a merged app class; no job).
package app.report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReportModel {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
