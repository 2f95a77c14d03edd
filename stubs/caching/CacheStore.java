// Plain stand-in for Fresco's cache supplier (dead library branch of a merged app class; no job).
package caching;

public final class CacheStore {
    public interface Provider {
        Object create();
    }
}
