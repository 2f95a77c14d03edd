// Plain stand-in for a library result (dead library branch of a merged app class; no job).
package app.results;

public final class Result {
}
