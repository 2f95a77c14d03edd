/*
 * Base for read-only maps. Mutators throw UnsupportedOperationException, and the entry, key and
 * value views are built lazily from the ArrayBackedMap subclass's table and cached in transient
 * fields. Each view method casts this to ArrayBackedMap, so any subclass must be one. Equality and
 * hashing go through the entry set, and toString lists entries in entry-set order.
 */
package app.core;

import app.collections.SetHashing;
import app.strings.MessageText;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
    /**
     * The cached views are transient, so after default deserialization they are null and get
     * rebuilt on first use.
     */
    public transient ImmutableSetBase<Map.Entry<K, V>> entrySetCache;
    public transient ImmutableSetBase<K> keySetCache;
    public transient ImmutableCollectionBase<V> valuesCache;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(@NullableDecl Object obj) {
        return false;
    }

    @Override
    public final boolean containsValue(@NullableDecl Object obj) {
        // Delegates to values(), building and caching that view if it does not exist yet.
        return values().contains(obj);
    }

    @Override
    public final Set entrySet() {
        ImmutableSetBase<Map.Entry<K, V>> cached = this.entrySetCache;
        // Built on the first call and returned from the cache afterwards.
        if (cached != null) {
            return cached;
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        MapEntrySetView entries = new MapEntrySetView(map, map.table);
        this.entrySetCache = entries;
        return entries;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (this != obj) {
            // Equal to any Map with an equal entry set, whatever its class, following the
            // java.util.Map contract.
            return (obj instanceof Map) && entrySet().equals(((Map) obj).entrySet());
        }
        return true;
    }

    @Override
    public final V getOrDefault(@NullableDecl Object obj, @NullableDecl V v) {
        return v;
    }

    @Override
    public final int hashCode() {
        ImmutableSetBase<Map.Entry<K, V>> cached = this.entrySetCache;
        if (cached != null) {
            // The hash is SetHashing's hash of the entry set, and the view is cached exactly as
            // entrySet would cache it.
            return SetHashing.hashOf(cached);
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        MapEntrySetView entries = new MapEntrySetView(map, map.table);
        this.entrySetCache = entries;
        return SetHashing.hashOf(entries);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Set keySet() {
        ImmutableSetBase<K> cached = this.keySetCache;
        if (cached != null) {
            return cached;
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        // Keys are read from the table view starting at offset 0, while values() reads the same
        // table starting at offset 1.
        MapKeySetView keys = new MapKeySetView(map, new MapArrayView(map.table, 0));
        this.keySetCache = keys;
        return keys;
    }

    @Override
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = ((ArrayBackedMap) this).size();
        // A negative size throws IllegalArgumentException before any buffer is allocated.
        if (size < 0) {
            throw new IllegalArgumentException(MessageText.join(44, "size cannot be negative but was: ", size));
        }
        // Reserves eight chars per entry, capped at 2^30, so 5 entries reserve 40 chars. The long
        // multiply keeps very large sizes from overflowing int.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // The separator goes before every entry except the first, which gives {a=1, b=2}.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final ImmutableCollectionBase<V> values() {
        ImmutableCollectionBase<V> cached = this.valuesCache;
        if (cached != null) {
            return cached;
        }
        ArrayBackedMap map = (ArrayBackedMap) this;
        ImmutableCollectionBase<V> valuesView = (ImmutableCollectionBase<V>) new MapArrayView(map.table, 1);
        this.valuesCache = valuesView;
        return valuesView;
    }
}
