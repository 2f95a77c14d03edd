// Plain stand-in for ExoPlayer's FlagSet handed to a dispatched event (dead library branch of a merged app class; no job).
package app.transport;

public final class EventContext {
}
