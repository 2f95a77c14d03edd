// Plain stand-in for Google datatransport's EncodingException (dead library branch of a merged app class; no job).
package encoding;

public class EncodingException extends RuntimeException {
}
