// play-services-basement's Preconditions (served) under its shrunk name: checkNotEmpty and checkMainThread.
package com.google.android.gms.common.internal;

public final class j_2 {
    public static String f(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void e(String message) {
        Preconditions.checkMainThread(message);
    }
}
