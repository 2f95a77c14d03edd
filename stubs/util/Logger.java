// Another name of the app's log helper: hands on to logging.AppLog; also converts dp to pixels.
package util;

import android.content.Context;
import android.util.TypedValue;

public final class Logger extends logging.AppLog {
    private Logger() {
    }

    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
