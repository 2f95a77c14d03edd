// ExoPlayer's TransferListener (served) under the name dash a_2 takes.
package loading;

public interface TransferObserver extends com.google.android.exoplayer2.upstream.TransferListener {
}
