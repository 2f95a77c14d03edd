// Plain stand-in for firebase-common's LibraryVersionComponent under its shrunk name (dead library branch of a merged app class; no job).
package tg;

public final class g_2 {
    public interface a_2 {
        String b(Object context);
    }
}
