package cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import cachekey.CacheKey;
import checks.Preconditions;
import logging.Logger;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import imagesource.ImageSource;
import references.CloseableReference;

/** Simple in-memory cache for {@link CloseableReference}s. */
public class CloseableReferenceCache {

    /**
     * Guarded by this cache's monitor, so any outside access must synchronize on the cache
     * instance.
     */
    @GuardedBy("this")
    public Map<CacheKey, CloseableReference> entries;

    public CloseableReferenceCache() {
        entries = new HashMap<>();
    }

    /**
     * Returns a new copy that the caller owns and must close, or null when the key is absent or
     * its entry was already closed.
     */
    @Nullable
    public synchronized CloseableReference get(CacheKey key) {
        Objects.requireNonNull(key);
        CloseableReference ref = entries.get(key);
        if (ref != null) {
            // Locking the reference keeps it from being closed between the validity check and the
            // copy.
            synchronized (ref) {
                if (CloseableReference.isValid(ref)) {
                    return CloseableReference.copy(ref);
                }
                // A closed entry is dropped on lookup so later gets miss cleanly instead of
                // finding it again.
                entries.remove(key);
                Logger.warn(
                        CloseableReferenceCache.class,
                        "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(ref),
                        key.getUriString(),
                        System.identityHashCode(key));
            }
            return null;
        }
        // Only reached when no entry exists, so this is always null.
        return ref;
    }

    /**
     * The cache stores its own copy, so the caller keeps ownership of the passed reference and
     * still has to close it.
     */
    public void put(CacheKey key, CloseableReference closeableReference) {
        synchronized (this) {
            // Throws before the map is touched, so a closed reference never replaces a live entry.
            Preconditions.checkArgument(CloseableReference.isValid(closeableReference));
            CloseableReference oldRef = entries.put(key, CloseableReference.copy(closeableReference));
            if (oldRef != null) {
                // The replaced entry was the cache's own copy, so the cache closes it.
                oldRef.close();
            }
            synchronized (this) {
                entries.size();
                int logLevel = Logger.logLevel;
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
        CloseableReference oldRef;
        synchronized (this) {
            oldRef = entries.remove(key);
        }

        if (oldRef == null) {
            return false;
        }

        // Checked before close, so true means the cache held the last reference and removing it
        // released the value.
        try {
            return oldRef.isLastReference();
        } finally {
            oldRef.close();
        }
    }

    /** Removes the key with the specified reference from the cache, if it is there. */
    public boolean removeIfSame(CacheKey key, CloseableReference ref) {
        synchronized (this) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(ref);
            Preconditions.checkArgument(CloseableReference.isValid(ref));
            CloseableReference oldRef = entries.get(key);
            if (oldRef == null) {
                return false;
            }
            ImageSource oldImage = oldRef.getImage();
            ImageSource image = ref.getImage();
            try {
                if (oldImage == null
                        || image == null
                        || oldImage.getIdentity() != image.getIdentity()) {
                    return false;
                }
                entries.remove(key);
                // The removed entry was the cache's own copy, so the cache closes it.
                oldRef.close();
                synchronized (this) {
                    entries.size();
                    int logLevel = Logger.logLevel;
                }
                return true;
            } finally {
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
