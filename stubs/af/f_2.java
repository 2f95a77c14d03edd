// Plain stand-in for Crashlytics' FilesPayload.File under its shrunk name (dead library branch of a merged app class; no job).
package af;

public final class f_2 {
    public f_2(String filename, byte[] contents, Object next) {
    }
}
