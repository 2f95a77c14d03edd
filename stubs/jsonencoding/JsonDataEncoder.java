// Plain stand-in for Google datatransport's JSON DataEncoder (dead library branch of a merged app class; no job).
package jsonencoding;

import java.io.Writer;

public interface JsonDataEncoder extends encoding.DataEncoder {
    void encode(Object value, Writer writer);
}
