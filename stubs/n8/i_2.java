// ExoPlayer's Extractor (served) under its shrunk name.
package n8;

public interface i_2 extends com.google.android.exoplayer2.extractor.Extractor {
}
