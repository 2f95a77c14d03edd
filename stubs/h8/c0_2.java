// ExoPlayer's Format (served, final) under its shrunk name: a type only, as the player events take it.
package h8;

public final class c0_2 {
}
