// Plain stand-in for an ExoPlayer video event (library code in TaskRunnable kind 3; the app does not reach it).
package videoevents;

public final class VideoUpdate {
}
