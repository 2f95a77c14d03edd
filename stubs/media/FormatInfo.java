// ExoPlayer's Format (served, final) under the name dash a_2 takes: a type only.
package media;

public final class FormatInfo {
}
