/*
 * Keeps one EncodedImage per CacheKey in a map guarded by the instance lock, and each stored value
 * is the cache's own clone of the image it was given. get hands out a further clone of a valid
 * entry and drops an entry that is no longer valid. put stores a clone and closes the clone it
 * replaces. remove and removeIfSame take an entry out of the map and close the cache's copy.
 */
package cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

/** Simple in-memory cache for {@link EncodedImage}s. */
public class CloseableReferenceCache {

    /**
     * Read and change this only while holding the instance lock. A value removed from the map must
     * be closed, because the cache owns it.
     */
    @GuardedBy("this")
    public Map<CacheKey, EncodedImage> entries;

    public CloseableReferenceCache() {
        entries = new HashMap<>();
    }

    /**
     * Returns a fresh clone of a valid entry. Returns null when the key is absent or when its
     * entry has already been closed.
     */
    @Nullable
    public synchronized EncodedImage get(CacheKey key) {
        Objects.requireNonNull(key);
        EncodedImage ref = entries.get(key);
        if (ref != null) {
            // Holding the image's own lock keeps the validity check and the clone from
            // interleaving with other code that synchronizes on the same image.
            synchronized (ref) {
                if (EncodedImage.isValid(ref)) {
                    return EncodedImage.cloneOrNull(ref);
                }
                // The closed entry is removed, so the next lookup for this key misses instead of
                // finding the dead image again.
                entries.remove(key);
                FLog.w(
                        CloseableReferenceCache.class,
                        "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(ref),
                        key.getUriString(),
                        System.identityHashCode(key));
            }
            return null;
        }
        return ref;
    }

    /**
     * The image must be valid, or checkArgument throws IllegalArgumentException. The map keeps its
     * own clone, so the caller still owns its argument. Putting B over A closes the cache's clone
     * of A.
     */
    public void put(CacheKey key, EncodedImage closeableReference) {
        synchronized (this) {
            Preconditions.checkArgument(EncodedImage.isValid(closeableReference));
            EncodedImage oldRef = entries.put(key, EncodedImage.cloneOrNull(closeableReference));
            if (oldRef != null) {
                oldRef.close();
            }
            synchronized (this) {
                entries.size();
                int logLevel = FLog.getMinimumLoggingLevel();
            }
        }
    }

    /**
     * Removes the key from the cache, if it is there.
     *
     * <p>Returns false if there was no value associated with the key.
     */
    public boolean remove(CacheKey key) {
        Objects.requireNonNull(key);
        EncodedImage oldRef;
        // Only the map removal runs under the lock. The closing below runs outside it.
        synchronized (this) {
            oldRef = entries.remove(key);
        }

        if (oldRef == null) {
            return false;
        }

        // Validity is read before the finally block closes the copy, so a key whose entry was
        // already closed also returns false.
        try {
            return oldRef.isValid();
        } finally {
            oldRef.close();
        }
    }

    /** Removes the key with the specified reference from the cache, if it is there. */
    public boolean removeIfSame(CacheKey key, EncodedImage ref) {
        // Sameness is judged by the underlying buffer objects rather than by the EncodedImage
        // wrappers. If either image lacks a buffer reference, the result is false even for the
        // very image that was cached.
        synchronized (this) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(ref);
            Preconditions.checkArgument(EncodedImage.isValid(ref));
            EncodedImage oldRef = entries.get(key);
            if (oldRef == null) {
                return false;
            }
            CloseableReference oldImage = oldRef.getByteBufferRef();
            CloseableReference image = ref.getByteBufferRef();
            try {
                if (oldImage == null
                        || image == null
                        || oldImage.get() != image.get()) {
                    return false;
                }
                entries.remove(key);
                // The removed entry was the cache's own copy, so the cache closes it.
                oldRef.close();
                synchronized (this) {
                    entries.size();
                    int logLevel = FLog.getMinimumLoggingLevel();
                }
                return true;
            } finally {
                // This runs on every exit, including the early return of false, and closes both
                // buffer references.
                if (image != null) {
                    image.close();
                }
                if (oldImage != null) {
                    oldImage.close();
                }
            }
        }
    }
}
