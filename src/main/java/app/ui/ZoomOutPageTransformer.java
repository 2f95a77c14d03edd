package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Position f is 0 for the centered page and -1 or 1 for the pages one width to either side.
 */
public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View view, float f) {
        int width = view.getWidth();
        int height = view.getHeight();

        // Pages outside the visible range are hidden
        if (f < -1.0f || !(f <= (float) 1)) {
            view.setAlpha(0.0f);
            return;
        }

        // Scale shrinks with distance and is floored at 0.85. For example, f = 0.1 gives 0.9, and
        // f = 0.5 gives 0.85.
        float max = Math.max(0.85f, (float) 1 - Math.abs(f));

        float f3 = (((float) 1) - max) * ((float) width) / ((float) 2);
        float abs = (((((float) 1) - max) * ((float) height)) / 2.0f) / 2.0f;

        if (f < 0.0f) {
            view.setTranslationX(f3 - abs);
        } else {
            view.setTranslationX(f3 + abs);
        }
        view.setScaleX(max);
        view.setScaleY(max);
        // Maps scale 0.85..1 onto alpha 0.5..1. For example, scale 0.9 gives about 0.67.
        view.setAlpha((((max - 0.85f) / 0.14999998f) * 0.5f) + 0.5f);
    }

}
