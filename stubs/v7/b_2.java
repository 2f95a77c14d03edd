// Plain stand-in for Google datatransport's Encoding under its shrunk name (dead library branch of a merged app class; no job).
package v7;

public final class b_2 {
}
