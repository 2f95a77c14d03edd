// Plain stand-in for firebase-components' Provider (dead library branch of a merged app class; no job).
package deferred;

public interface ValueProvider {
    Object get();
}
