// Plain stand-in for ExoPlayer's track Format (library code in TaskRunnable kind 2; the app does not reach it).
package mediaformat;

public final class TrackFormat {
}
