// Shrunk name of RxJava 2's Disposable: hands on to io.reactivex.disposables.Disposable.
package xh;

import io.reactivex.disposables.Disposable;

public interface b_2 extends app.disposal.DisposableHandle {
    default void f() {
        dispose();
    }

    /** Gives d itself when it already carries this name, else a view of it that does. */
    static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
