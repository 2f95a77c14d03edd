// Shrunk name of ConstraintLayout's ConstraintSet: hands on to androidx.constraintlayout.widget.ConstraintSet.
package androidx.constraintlayout.widget;

public class b_2 extends ConstraintSet {
    /** applyTo */
    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }

    /** clear(viewId, anchor) */
    public void c(int viewId, int anchor) {
        clear(viewId, anchor);
    }

    /** clone */
    public void d(ConstraintLayout layout) {
        clone(layout);
    }

    /** connect(startId, startSide, endId, endSide) */
    public void e(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    /** connect(startId, startSide, endId, endSide, margin) */
    public void f(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }
}
