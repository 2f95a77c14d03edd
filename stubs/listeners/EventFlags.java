// Plain stand-in for ExoPlayer's FlagSet (dead library branch of a merged app class; no job).
package listeners;

public final class EventFlags {
}
