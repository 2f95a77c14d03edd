// Replacement of KProgressHUD (com.kaopiz:kprogresshud, not served), under its shrunk name: a
// dialog with a spinner, a label and a details label in a rounded box over a dimmed window.
package jh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class e_2 {
    /** The dialog; callers set whether it can be cancelled. */
    public final Dialog a;
    /** How much the window behind is dimmed. */
    public float b;
    /** The box's color. */
    public int c = 0xB0000000;
    /** Spinner speed; the platform spinner keeps its own. */
    public int f = 1;
    private final LinearLayout box;
    private final TextView label;
    private final TextView details;

    public e_2(Context context) {
        a = new Dialog(context);
        a.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(context));
        label = text(context);
        details = text(context);
        a.setContentView(box);
    }

    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        box.addView(view);
        return view;
    }

    /** setStyle: every style is drawn as the spinner. */
    public e_2 d(int style) {
        return this;
    }

    /** setLabel */
    public e_2 c(String text) {
        label.setText(text);
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** setDetailsLabel */
    public e_2 b(String text) {
        details.setText(text);
        details.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /** show */
    public e_2 e() {
        if (!a.isShowing()) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(c);
            background.setCornerRadius(box.getPaddingTop() / 2f);
            box.setBackground(background);
            Window window = a.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(b);
            a.show();
        }
        return this;
    }

    /** dismiss */
    public void a() {
        if (a.isShowing()) {
            a.dismiss();
        }
    }
}
