// Plain stand-in for Crashlytics' report transform holder under its shrunk name (dead library branch of a merged app class; no job).
package ef;

public final class a_2 {
    public static bf.a_2 b;
}
