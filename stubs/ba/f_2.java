/*
 * ExoPlayer's DefaultTrackSelector (served, 2.19.1) under its shrunk name ba.f_2, as the dead
 * pre-2.15 track dialog handler in TrackOverrideClickListener and PositionEventOrDialogCallback name it.
 */
package ba;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Map;

public class f_2 extends DefaultTrackSelector {

    public f_2(Context context) {
        super(context);
    }

    // DefaultTrackSelector.Parameters (final): a type only, as PositionEventOrDialogCallback takes it.
    public static final class d_2 {
    }

    // Plain stand-ins of the pre-2.15 types TrackOverrideClickListener's dead dialog handler (kind
    // 1) uses; the served TrackSelectionDialogBuilder applies selections itself.
    public void h(d_2 parameters) {
    }

    /** ParametersBuilder: H the selection overrides, I the disabled renderers. */
    public static final class e_2 {
        public final SparseArray<Map<TrackGroupArray, f_3>> H = new SparseArray<>();
        public final SparseBooleanArray I = new SparseBooleanArray();

        public e_2(d_2 parameters, Object unused) {
        }

        /** build */
        public d_2 e() {
            return new d_2();
        }
    }

    /** SelectionOverride: a type only. */
    public static final class f_3 {
    }
}
