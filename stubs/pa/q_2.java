// Plain stand-in for a play-services-ads internal (not served): the touch detector TouchInterceptLayout feeds; no ad inspector here, so touches are dropped.
package pa;

import android.content.Context;
import android.view.MotionEvent;

public class q_2 {
    public String c;
    public String e;
    public String d_4;

    public q_2(Context context) {
    }

    public void a(MotionEvent event) {
    }
}
