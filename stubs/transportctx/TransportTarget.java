// Plain stand-in for Google datatransport's TransportContext (dead library branch of a merged app class; no job).
package transportctx;

public final class TransportTarget {
}
