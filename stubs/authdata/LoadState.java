// Plain stand-in for FirebaseUI's State (dead library branch of a merged app class; no job).
package authdata;

public enum LoadState {
    FAILURE
}
