// Plain stand-in for Google datatransport's SQLiteEventStore under its shrunk name (dead library branch of a merged app class; no job).
package d8;

public final class j_2 {
    public static v7.b_2 w;

    public interface b_2 {
        Object apply(Object value);
    }
}
