// Plain stand-in for a library result source (dead library branch of a merged app class; no job).
package app.results;

public final class ResultSource {
}
