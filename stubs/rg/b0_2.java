// Plain stand-in for a Firebase Messaging internal (not served): the service connection's bind request, only what ads/overlay/DispatchRunnable calls.
package rg;

import android.content.Intent;

public final class b0_2 {
    public static final class a_2 {
        public Intent a;

        // Finishes the bind request; nothing waits on it here.
        public void a() {
        }
    }
}
