// Plain stand-in for Crashlytics' report binary image entry (dead library branch of a merged app class; no job).
package app.report;

public final class BinaryImage {
    public BinaryImage(long baseAddress, long size, String name, String uuid, Object next) {
    }
}
