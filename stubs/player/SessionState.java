// Plain stand-in for ExoPlayer's player session state (dead library branch of a merged app class; no job).
package player;

public final class SessionState {
}
