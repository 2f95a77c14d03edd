// ExoPlayer's DecoderCounters (served, final) under its shrunk name: a type only, as the i8 events take it.
package k8;

public final class d_2 {
}
