// Plain stand-in for a Google Cast internal (not served): CastSeekBar, a view only.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

public class CastSeekBar extends View {
    public CastSeekBar(Context context) {
        super(context);
    }
}
