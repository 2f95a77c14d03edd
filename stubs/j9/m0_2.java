// ExoPlayer's TrackGroupArray (served, final) under its shrunk name: a type only, as the player events take it.
package j9;

public final class m0_2 {
}
