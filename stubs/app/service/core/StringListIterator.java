// protobuf-lite's UnmodifiableLazyStringList iterator (shaded in play-services-cast): a read-only iterator over the wrapped list, through Guava (served).
package app.service.core;

import app.core.StringListView;
import com.google.common.collect.ForwardingIterator;
import java.util.Collections;
import java.util.Iterator;

public final class StringListIterator extends ForwardingIterator<String> {
    private final Iterator<String> delegate;

    public StringListIterator(StringListView view) {
        delegate = Collections.unmodifiableList(view.wrapped).iterator();
    }

    @Override
    protected Iterator<String> delegate() {
        return delegate;
    }
}
