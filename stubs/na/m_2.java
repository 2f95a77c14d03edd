// Plain stand-in for a play-services-ads internal (not served): the ads runtime singleton, only what ads/overlay/DispatchRunnable calls.
package na;

public final class m_2 {
    public static final m_2 B = new m_2();
    public final Clock g = new Clock();
    public final Overlays v = new Overlays();

    public static final class Clock {
        public void a() {
        }
    }

    public static final class Overlays {
        public void X(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
        }
    }
}
