// ExoPlayer's LoadEventInfo (served, final) under its shrunk name: a type only, as the player events take it.
package j9;

public final class l_2 {
}
