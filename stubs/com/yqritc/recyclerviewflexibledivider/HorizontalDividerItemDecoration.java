// Replacement of the flexible divider's HorizontalDividerItemDecoration (yqritc
// recyclerview-flexibledivider, not served): hands on to androidx's DividerItemDecoration with a
// line of the builder's size, inset by its left and right margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixtevo.opentv.R;

public final class HorizontalDividerItemDecoration extends DividerItemDecoration {
    public HorizontalDividerItemDecoration(Builder builder) {
        super(builder.mContext, VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(builder.mContext, R.color.silver));
        line.setSize(0, builder.mSizeProvider.size);
        setDrawable(new InsetDrawable(line, builder.mMarginProvider.leftMargin, 0, builder.mMarginProvider.rightMargin, 0));
    }

    public static final class Builder {
        public final Context mContext;
        public final Resources mResource;
        public SizeProvider mSizeProvider;
        public MarginProvider mMarginProvider;

        public Builder(Context context) {
            mContext = context;
            mResource = context.getResources();
        }
    }

    /** A divider of one fixed size. */
    public static final class SizeProvider {
        public final int size;

        public SizeProvider(Builder builder, int size) {
            this.size = size;
        }
    }

    /** A left and a right margin, the same for every divider. */
    public static final class MarginProvider {
        public final int leftMargin;
        public final int rightMargin;

        public MarginProvider(Builder builder, int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
        }
    }
}
