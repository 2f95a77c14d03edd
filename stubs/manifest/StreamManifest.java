// ExoPlayer's DashManifest (served) under the name dash a_2 takes: a type only.
package manifest;

public final class StreamManifest {
}
