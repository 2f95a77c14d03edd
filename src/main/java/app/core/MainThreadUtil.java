/*
 * Reports whether the calling thread is Android's main thread by comparing its Looper with the
 * main Looper.
 */
package app.core;

import android.os.Looper;

public class MainThreadUtil {
    public static MainThreadUtil instance;

    public MainThreadUtil(int i) {
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so it reads as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
