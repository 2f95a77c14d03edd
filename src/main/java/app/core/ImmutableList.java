/*
 * Base for read-only random-access lists. Every mutator throws UnsupportedOperationException, and
 * search, equality, hashing, iteration, sub-listing and array copying are all built on the
 * subclass's size() and get(i). indexOf and lastIndexOf never find null, and every empty list
 * hands out one shared iterator.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator at position 0 over the empty list. listIterator returns it for any empty
     * list, where 0 is the only valid position.
     */
    public static final ReadOnlyListIterator<Object> EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        // Relies on indexOf, so contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Sizes already match here. Random-access lists are compared index by index, and other
        // lists are walked by iterator, with the final check rejecting a list whose iterator
        // yields extra elements.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ObjectsEquality.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator<E> it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !ObjectsEquality.equal(it.next(), it2.next())) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same formula as List.hashCode: for [a, b] the result is (31 + a.hashCode()) * 31 +
            // b.hashCode(). hashCode is called on each element directly, so elements must be
            // non-null.
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(@NullableDecl Object obj) {
        // Null is reported as absent rather than searched for.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index wins. For [x, y, x], x gives 2.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator<E> listIterator(int i) {
        int size = size();
        // Valid positions run from 0 to size inclusive, so listIterator(size()) starts at the end.
        // Anything outside that range throws IndexOutOfBoundsException.
        if (i >= 0 && i <= size) {
            return isEmpty() ? (ReadOnlyListIterator<E>) EMPTY_ITERATOR : new ImmutableListIterator(this, i);
        }
        throw new IndexOutOfBoundsException(IndexChecks.positionIndexMessage(i, size, "index"));
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList<E> subList(int i, int i2) {
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        int size = size();
        // A full-length range returns this list and an empty range returns the shared empty list.
        // Any other range becomes a view of length to - from starting at from, so subList(2, 5) on
        // 10 elements is a 3-element view from index 2.
        if (i3 == size) {
            return this;
        }
        if (i3 == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new SubListView(this, i, i3);
    }

    @Override
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // Writes elements starting at offset i and returns the next free index, so the array
            // must have at least i + size() slots.
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }
}
