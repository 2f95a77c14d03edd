// Replacement of the flexible divider's HorizontalDividerItemDecoration (yqritc
// recyclerview-flexibledivider, not served): hands on to androidx's DividerItemDecoration with a
// line of the builder's size, inset by its left and right margins.
package th;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixtevo.opentv.R;

public final class c_2 extends DividerItemDecoration {
    public c_2(a_2 builder) {
        super(builder.a, VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(builder.a, R.color.silver));
        line.setSize(0, builder.c.a);
        setDrawable(new InsetDrawable(line, builder.e.a, 0, builder.e.b, 0));
    }

    /** HorizontalDividerItemDecoration.Builder: b the resources, c the size, e the margins. */
    public static final class a_2 {
        public final Context a;
        public final Resources b;
        public b_2 c;
        public d_2 e;

        public a_2(Context context) {
            a = context;
            b = context.getResources();
        }
    }
}
