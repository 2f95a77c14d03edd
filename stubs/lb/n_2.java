// Plain stand-in for a Firebase cloud-messaging internal (not served): a request ads/overlay/DispatchRunnable sends.
package lb;

import android.os.Bundle;

public abstract class n_2 {
    public int a;
    public int c;
    public Bundle d;

    public abstract boolean d();
}
