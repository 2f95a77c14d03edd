// ExoPlayer's MatroskaExtractor (served) under the name EbmlExtractorFactory builds.
package media.ebml;

import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

public class EbmlExtractor extends MatroskaExtractor implements n8.i_2 {
    public EbmlExtractor(int flags) {
        super(flags);
    }
}
