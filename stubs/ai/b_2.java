// Shrunk name of RxJava 2's DisposableHelper: the same marker and atomic dispose/replace steps.
package ai;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public enum b_2 implements xh.b_2 {
    DISPOSED;

    /** dispose: marks ref disposed and disposes what it held. */
    public static boolean b(AtomicReference<Disposable> ref) {
        Disposable current = ref.get();
        if (current != DISPOSED) {
            current = ref.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** replace: puts d in ref without disposing the old one; disposes d if ref is disposed. */
    public static boolean e(AtomicReference<Disposable> ref, Disposable d) {
        return put(ref, d, false);
    }

    /** set: puts d in ref and disposes the old one; disposes d if ref is disposed. */
    public static boolean set(AtomicReference<Disposable> ref, Disposable d) {
        return put(ref, d, true);
    }

    private static boolean put(AtomicReference<Disposable> ref, Disposable d, boolean disposeOld) {
        for (;;) {
            Disposable current = ref.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (ref.compareAndSet(current, d)) {
                if (disposeOld && current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    public static boolean setOnce(AtomicReference<Disposable> ref, Disposable d) {
        if (!ref.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
