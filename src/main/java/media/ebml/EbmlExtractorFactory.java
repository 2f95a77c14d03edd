/*
 * Singleton extractor factory that supplies exactly one MatroskaExtractor, with flags 0, for every
 * request, whatever the URI or response headers.
 */
package media.ebml;

import android.net.Uri;

import java.util.Map;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

public final class EbmlExtractorFactory implements ExtractorsFactory {
    public static final EbmlExtractorFactory INSTANCE = new EbmlExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }

    @Override
    public final Extractor[] createExtractors() {
        // A new array and extractor are built on each call, so no parsing state is shared between
        // inputs.
        return new Extractor[]{new MatroskaExtractor(0)};
    }
}
