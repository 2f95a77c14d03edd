/*
 * ExoPlayer's DefaultTrackSelector (served, 2.19.1) under its shrunk name ba.f_2.
 */
package ba;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class f_2 extends DefaultTrackSelector {

    public f_2(Context context) {
        super(context);
    }

    public void h(Parameters parameters) {
        setParameters(parameters);
    }

    // DefaultTrackSelector.Parameters (final): a type only, as i8.g_2 takes it.
    public static final class d_2 {
    }
}
