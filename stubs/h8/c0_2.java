// ExoPlayer's Format (served, final) under its shrunk name: a type only, as the i8 events take it.
package h8;

public final class c0_2 {
}
