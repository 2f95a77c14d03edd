package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The position is 0 for the centered page and -1 or 1 for the pages one width to either side.
 */
public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();

        // Pages outside the visible range are hidden
        if (position < -1.0f || !(position <= (float) 1)) {
            view.setAlpha(0.0f);
            return;
        }

        // Scale shrinks with distance and is floored at 0.85. For example, a position of 0.1 gives
        // 0.9, and 0.5 gives 0.85.
        float scaleFactor = Math.max(0.85f, (float) 1 - Math.abs(position));

        float horzMargin = (((float) 1) - scaleFactor) * ((float) width) / ((float) 2);
        float vertMargin = (((((float) 1) - scaleFactor) * ((float) height)) / 2.0f) / 2.0f;

        if (position < 0.0f) {
            view.setTranslationX(horzMargin - vertMargin);
        } else {
            view.setTranslationX(horzMargin + vertMargin);
        }
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Maps scale 0.85..1 onto alpha 0.5..1. For example, scale 0.9 gives about 0.67.
        view.setAlpha((((scaleFactor - 0.85f) / 0.14999998f) * 0.5f) + 0.5f);
    }

}
