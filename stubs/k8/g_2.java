// ExoPlayer's DecoderReuseEvaluation (served, final) under its shrunk name: a type only, as the player events take it.
package k8;

public final class g_2 {
}
