// Plain stand-in for a Firebase Messaging internal (not served): FirebaseMessaging's auto-init, only what ads/overlay/DispatchRunnable calls.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    // Starts the token sync; there is no messaging service here.
    public void g() {
    }

    public static final class AutoInit {
        public boolean enabled;

        public boolean b() {
            return enabled;
        }
    }
}
