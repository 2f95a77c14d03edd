// Plain stand-ins for the Guava collection internals play-services-cast shades (package-private in Guava): what ImmutableList and ImmutableMap use.
package app.core;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// ImmutableCollection: copyIntoArray.
abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {
    public abstract int copyInto(Object[] array, int offset);
}

// ImmutableSet.
abstract class ImmutableSetBase<E> extends AbstractSet<E> {
}

// UnmodifiableListIterator (served) under the name ImmutableList uses.
abstract class ReadOnlyListIterator<E> extends com.google.common.collect.UnmodifiableListIterator<E> {
}

// ImmutableList.Itr: walks a list by index.
final class ImmutableListIterator<E> extends ReadOnlyListIterator<E> {
    final ImmutableList<E> list;
    int position;

    ImmutableListIterator(ImmutableList<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}

// RegularImmutableList.
final class ArrayImmutableList<E> extends ImmutableList<E> {
    static final ImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0]);
    final Object[] array;

    ArrayImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public int size() {
        return array.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) array[index];
    }
}

// ImmutableList.SubList.
final class SubListView<E> extends ImmutableList<E> {
    final ImmutableList<E> list;
    final int offset;
    final int length;

    SubListView(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        // No bounds check here, unlike Guava's SubList, which throws for an index outside
        // 0..length-1. An index at or past length, or a negative one, reads the backing list
        // beyond this view and returns an element from outside the view.
        return list.get(offset + index);
    }
}

// RegularImmutableMap: keys and values alternate in table.
final class ArrayBackedMap<K, V> extends ImmutableMap<K, V> {
    final Object[] table;

    ArrayBackedMap(Object[] table) {
        this.table = table;
    }

    @Override
    public int size() {
        return table.length / 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // Keys are found by scanning every key slot in order, where Guava's RegularImmutableMap
        // looks them up in a hash table. The result is the same, but the cost grows with the map's
        // size.
        for (int i = 0; i < table.length; i += 2) {
            if (table[i].equals(key)) {
                return (V) table[i + 1];
            }
        }
        return null;
    }
}

// RegularImmutableMap.KeysOrValuesAsList: offset 0 gives the keys, 1 the values.
final class MapArrayView extends ImmutableList<Object> {
    final Object[] table;
    final int offset;

    MapArrayView(Object[] table, int offset) {
        this.table = table;
        this.offset = offset;
    }

    @Override
    public int size() {
        return table.length / 2;
    }

    @Override
    public Object get(int index) {
        return table[2 * index + offset];
    }
}

// RegularImmutableMap.EntrySet.
final class MapEntrySetView<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    final ArrayBackedMap<K, V> map;
    final Object[] table;

    MapEntrySetView(ArrayBackedMap<K, V> map, Object[] table) {
        this.map = map;
        this.table = table;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<Map.Entry<K, V>>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @SuppressWarnings("unchecked")
            @Override
            public Map.Entry<K, V> next() {
                // No hasNext check: reading past the last entry throws
                // ArrayIndexOutOfBoundsException, where Guava throws NoSuchElementException.
                Map.Entry<K, V> entry = new AbstractMap.SimpleImmutableEntry<>((K) table[2 * index], (V) table[2 * index + 1]);
                index++;
                return entry;
            }
        };
    }
}

// RegularImmutableMap.KeySet.
final class MapKeySetView<K> extends ImmutableSetBase<K> {
    final ArrayBackedMap<K, ?> map;
    final MapArrayView keys;

    MapKeySetView(ArrayBackedMap<K, ?> map, MapArrayView keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public int size() {
        return keys.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<K> iterator() {
        return (Iterator<K>) keys.iterator();
    }
}

// Guava's Objects (served, final): equal.
final class ObjectsEquality {
    static boolean equal(Object first, Object second) {
        return com.google.common.base.Objects.equal(first, second);
    }
}

// Guava's Preconditions (served, final): the position-index checks.
final class IndexChecks {
    static void checkRange(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    static String positionIndexMessage(int index, int size, String description) {
        return index < 0 ? String.format("%s (%s) must not be negative", description, index)
                : String.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }
}
