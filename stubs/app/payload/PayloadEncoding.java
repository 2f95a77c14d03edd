// Plain stand-in for Google datatransport's Encoding (dead library branch of a merged app class; no job).
package app.payload;

public final class PayloadEncoding {
}
