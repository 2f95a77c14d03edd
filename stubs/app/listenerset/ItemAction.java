// Plain stand-in for ExoPlayer's CompositeMediaSource release action (dead library branch of a merged app class; no job).
package app.listenerset;

public interface ItemAction {
    void perform(Object item);
}
