// Replacement of KProgressHUD (com.kaopiz:kprogresshud, not served): a
// dialog with a spinner, a label and a details label in a rounded box over a dimmed window.
package com.kaopiz.kprogresshud;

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

public final class KProgressHUD {
    /** The dialog; callers set whether it can be cancelled. */
    public final Dialog mProgressDialog;
    /** How much the window behind is dimmed. */
    public float mDimAmount;
    /** The box's color. */
    public int mWindowColor = 0xB0000000;
    /** Spinner speed; the platform spinner keeps its own. */
    public int mAnimateSpeed = 1;
    private final LinearLayout box;
    private final TextView label;
    private final TextView details;

    public KProgressHUD(Context context) {
        mProgressDialog = new Dialog(context);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(context));
        label = text(context);
        details = text(context);
        mProgressDialog.setContentView(box);
    }

    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        box.addView(view);
        return view;
    }

    /** Every style is drawn as the spinner. */
    public KProgressHUD setStyle(int style) {
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setDetailsLabel(String text) {
        details.setText(text);
        details.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD show() {
        if (!mProgressDialog.isShowing()) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(mWindowColor);
            background.setCornerRadius(box.getPaddingTop() / 2f);
            box.setBackground(background);
            Window window = mProgressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(mDimAmount);
            mProgressDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
