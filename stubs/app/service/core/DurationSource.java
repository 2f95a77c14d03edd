// ExoPlayer's SeekMap (served) under the name the ads SDK's bundled player uses: hands on to it.
package app.service.core;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface DurationSource extends SeekMap {
}
