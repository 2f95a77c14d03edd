/*
 * Read-only String list view over a LazyStrings source. Size, raw elements and lookups are
 * forwarded to the wrapped object, and iteration uses dedicated iterator classes. The view adds no
 * mutators, so AbstractList's add, set and remove throw UnsupportedOperationException.
 */
package app.core;

import app.service.core.StringListIterator;
import app.service.core.StringListListIterator;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList<String> implements RandomAccess, LazyStrings {
    public final LazyStrings wrapped;

    public StringListView(LazyStrings wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final List<?> underlyingElements() {
        return this.wrapped.underlyingElements();
    }

    @Override
    public final LazyStrings unmodifiableView() {
        // Returns itself because the view is already unmodifiable.
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return this.wrapped.getRaw(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return (Iterator<String>) (Iterator) new StringListIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.wrapped.size();
    }

    @Override
    public final String get(int index) {
        // Works only when the wrapped object is a LazyStringArray. Any other LazyStrings
        // implementation makes this cast throw ClassCastException.
        return (String) ((LazyStringArray) this.wrapped).get(index);
    }
}
