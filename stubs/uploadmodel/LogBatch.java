// Plain stand-in for Google datatransport's BatchedLogRequest (dead library branch of a merged app class; no job).
package uploadmodel;

public final class LogBatch {
}
