// Plain stand-in for Google datatransport's DataEncoder (dead library branch of a merged app class; no job).
package encoding;

public interface DataEncoder {
}
