// Plain stand-in for Google datatransport's LogResponse parser (dead library branch of a merged app class; no job).
package uploadmodel;

import java.io.Reader;

public final class UploadResultParser {
    public static Object parse(Reader reader) {
        return null;
    }
}
