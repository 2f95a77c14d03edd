// play-services-basement's ObjectWrapper (served, final) under its shrunk name: a binder holding one value, unwrapped by ObjectWrapper.unwrap.
package ac;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class b_2<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }

    public static Object D0(IObjectWrapper wrapper) {
        return ObjectWrapper.unwrap(wrapper);
    }
}
