// protobuf-lite's UnmodifiableLazyStringList list iterator (shaded in play-services-cast): read-only, through Guava (served).
package app.service.core;

import app.core.StringListView;
import com.google.common.collect.ForwardingListIterator;
import java.util.Collections;
import java.util.ListIterator;

public final class StringListListIterator extends ForwardingListIterator<String> {
    private final ListIterator<String> delegate;

    public StringListListIterator(StringListView view, int index) {
        delegate = Collections.unmodifiableList(view.wrapped).listIterator(index);
    }

    @Override
    protected ListIterator<String> delegate() {
        return delegate;
    }
}
