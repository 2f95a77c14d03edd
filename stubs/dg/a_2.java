// Plain stand-in for Crashlytics' JSON DataEncoder under its shrunk name (dead library branch of a merged app class; no job).
package dg;

public final class a_2 {
}
