// The body of ExtractorsFactory's default createExtractors(Uri, Map) (served) under its shrunk name.
package n8;

import android.net.Uri;
import java.util.Map;

public final class m_2 {
    private m_2() {
    }

    public static i_2[] a(n_2 factory, Uri uri, Map responseHeaders) {
        return factory.a();
    }
}
