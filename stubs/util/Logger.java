// The app's dp-to-pixel helper, under the name PlayerControls calls (its log calls go to logging.AppLog).
package util;

import android.content.Context;
import android.util.TypedValue;

public final class Logger {
    private Logger() {
    }

    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
