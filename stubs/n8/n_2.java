// ExoPlayer's ExtractorsFactory (served) under its shrunk name: a() and b() are its two createExtractors.
package n8;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import java.util.List;
import java.util.Map;

public interface n_2 extends ExtractorsFactory {
    i_2[] a();

    i_2[] b(Uri uri, Map responseHeaders);

    @Override
    default Extractor[] createExtractors() {
        return a();
    }

    @Override
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return b(uri, responseHeaders);
    }
}
