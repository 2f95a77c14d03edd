// ExoPlayer's DecoderCounters (served, final) under its shrunk name: a type only, as the player events take it.
package k8;

public final class d_2 {
}
