// Readable name of Google datatransport's SQLiteEventStore (plain stand-in d8.j_2; dead library branch of a merged app class; no job).
package d8;

public final class Database {
    public static final v7.Mapper READER = null;

    public interface CursorMapper extends j_2.b_2 {
    }
}
