/*
 * ExoPlayer's PlayerView (served, 2.19.1 exoplayer-ui) under its shrunk name ui.d_2.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

@SuppressWarnings("deprecation")
public class d_2 extends PlayerView {

    public d_2(Context context) {
        super(context);
    }
}
