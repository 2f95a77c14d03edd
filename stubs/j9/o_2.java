// ExoPlayer's MediaLoadData (served, final) under its shrunk name: a type only, as the i8 events take it.
package j9;

public final class o_2 {
}
