// ExoPlayer's BaseUrlExclusionList (served, final) under the name dash a_2 takes: a type only.
package urls;

public final class UrlExclusionList {
}
