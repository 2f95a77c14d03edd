package media.ebml;

import android.net.Uri;

import java.util.Map;

import n8.i_2;
import n8.m_2;
import n8.n_2;

public final class EbmlExtractorFactory implements n_2 {
    public static final EbmlExtractorFactory INSTANCE = new EbmlExtractorFactory();

    @Override
    public i_2[] b(Uri uri, Map responseHeaders) {
        return m_2.a(this, uri, responseHeaders);
    }

    @Override
    public final i_2[] a() {
        // Each call returns a new extractor built with 0.
        return new i_2[]{new EbmlExtractor(0)};
    }
}
