// Plain stand-in for ExoPlayer's AnalyticsListener (dead library branch of a merged app class; no job).
package app.player.events;

public interface ObserverRegistry {
    void onMetadata();

    void onEnabled();

    void onDecoderEnabled();

    void handleEvent();

    final class EventInfo {
    }

    final class Entry {
    }
}
