// Shrunk name of play-services-basement's Preconditions: hands on to com.google.android.gms.common.internal.Preconditions.
package com.google.android.gms.common.internal;

public final class j_2 {
    private j_2() {
    }

    /** checkMainThread */
    public static void e(String errorMessage) {
        Preconditions.checkMainThread(errorMessage);
    }
}
