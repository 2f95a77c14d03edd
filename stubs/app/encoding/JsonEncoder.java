// Plain stand-in for Crashlytics' JSON DataEncoder as AssetJsonAdapter names it (dead library branch of a merged app class; no job).
package app.encoding;

public final class JsonEncoder {
}
