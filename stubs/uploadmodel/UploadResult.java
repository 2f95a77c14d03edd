// Plain stand-in for Google datatransport's LogResponse (dead library branch of a merged app class; no job).
package uploadmodel;

public final class UploadResult {
    public long nextRequestWaitMillis;
}
