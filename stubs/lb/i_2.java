// Plain stand-in for a Firebase cloud-messaging internal (not served): the MessengerIpcClient connection ads/overlay/DispatchRunnable drains.
package lb;

import android.content.Context;
import android.os.Messenger;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

public class i_2 {
    public int s;
    public Messenger t;
    public l_2 u;
    public final Queue<n_2> v = new ArrayDeque<>();
    public final Map<Integer, n_2> w = new HashMap<>();
    public Client x;

    // Unbinds once idle; there is no service to unbind from.
    public void c() {
    }

    // The connection fails: no more requests are sent.
    public void a(int errorCode, String message) {
        s = 4;
    }

    public static final class Client {
        public Context a;
        public ScheduledExecutorService b;
    }
}
