// Fresco's CacheKey (served) under the name CloseableReferenceCache uses.
package cachekey;

public interface CacheKey extends com.facebook.cache.common.CacheKey {
}
