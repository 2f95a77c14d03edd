// Plain stand-in for Crashlytics' ImmutableList (dead library branch of a merged app class; no job).
package crashmodel;

public final class FrozenList {
}
