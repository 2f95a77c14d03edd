// ExoPlayer's ChunkSource (served) under the name dash a_2 extends.
package chunk;

public interface ChunkProvider extends com.google.android.exoplayer2.source.chunk.ChunkSource {
}
