// Plain stand-in for ExoPlayer's player implementation (dead library branch of a merged app class; no job).
package player;

public final class PlayerController {
    public Object currentState;
    public Object currentMode;
}
