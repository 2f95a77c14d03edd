// ExoPlayer's LoaderErrorThrower (served) under the name dash a_2 takes.
package loading;

public interface ErrorThrower extends com.google.android.exoplayer2.upstream.LoaderErrorThrower {
}
