// Plain stand-in for Crashlytics' JSON DataEncoder (dead library branch of a merged app class; no job).
package encoders;

public final class JsonEncoder {
}
