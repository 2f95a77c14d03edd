// Plain stand-in for a Firebase cloud-messaging internal (not served): only what ads/overlay/DispatchRunnable calls.
package lb;

import android.os.Messenger;

public final class d_2 {
    public Messenger s;
}
