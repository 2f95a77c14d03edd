// Plain stand-in for ExoPlayer's CompositeMediaSource (dead library branch of a merged app class; no job).
package app.playback;

public final class MediaSources {
    public static final class Holder {
        public Source source;
    }

    public interface Source {
        void release();
    }
}
