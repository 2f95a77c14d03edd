// Readable name of Google datatransport's Encoding (plain stand-in v7.b_2; dead library branch of a merged app class; no job).
package v7;

public final class Mapper {
}
