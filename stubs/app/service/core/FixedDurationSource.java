// ExoPlayer's SeekMap.Unseekable (served) under the name the ads SDK's bundled player uses: hands on to it.
package app.service.core;

import com.google.android.exoplayer2.extractor.SeekMap;

public final class FixedDurationSource extends SeekMap.Unseekable implements DurationSource {
    public FixedDurationSource(long durationUs, long startPosition) {
        super(durationUs, startPosition);
    }
}
