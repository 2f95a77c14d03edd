/*
 * Serves two dialogs through one class, chosen by kind. Kind 0 handles the comment options list,
 * where the first item opens a delete confirmation. Kind 1 handles a track selection dialog's
 * button, writing the TrackSelectionView's disabled state back into the selector's parameters. The
 * constructor used fixes kind and the types of owner and value, and onClick casts them back on
 * that basis.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import app.player.events.PositionEventOrDialogCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixtevo.opentv.R;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackOverrideClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog this listener was created for
    public final int kind;
    public final Object owner;
    public final Object value;

    /**
     * Kind 0 keeps the comment key so the confirmation can hand it on to
     * DeleteConfirmClickListener.
     */
    public TrackOverrideClickListener(ChatFragment chatFragment, String commentKey) {
        kind = 0;
        this.owner = chatFragment;
        this.value = commentKey;
    }

    /**
     * Kind 1 keeps the view whose disabled state is read when the button is pressed.
     */
    public TrackOverrideClickListener(com.google.android.exoplayer2.ui.g_2 trackSelectionDialogBuilder, TrackSelectionView trackSelectionView) {
        kind = 1;
        this.owner = trackSelectionDialogBuilder;
        this.value = trackSelectionView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                ChatFragment chatFragment = (ChatFragment) owner;
                String key = (String) value;
                // The first option asks for confirmation before deleting the comment
                if (which == 0) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(chatFragment.requireContext());
                    builder.setMessage(R.string.deleteCommentMessage);
                    // Cancel has no listener, so it only closes the prompt; the comment is deleted
                    // only after OK.
                    builder.setPositiveButton(android.R.string.ok, new DeleteConfirmClickListener(chatFragment, key)).setNegativeButton(android.R.string.cancel, null).show();
                }
                return;
            }

            default: {
                com.google.android.exoplayer2.ui.g_2 dialogBuilder = (com.google.android.exoplayer2.ui.g_2) owner;
                TrackSelectionView trackSelectionView = (TrackSelectionView) value;
                com.google.android.exoplayer2.ui.g_2.a_2 callback = dialogBuilder.e;
                // Read when the button is pressed, so it reflects the user's last change in the
                // view.
                boolean isDisabled = trackSelectionView.getIsDisabled();
                List<ba.f_2.f_3> overrides = java.util.Collections.emptyList();
                // The builder's callback must be a PositionEventOrDialogCallback carrying selector,
                // parameters, renderer index and track groups. Any other type fails this cast.
                PositionEventOrDialogCallback callbackLambda = (PositionEventOrDialogCallback) callback;
                ba.f_2 trackSelector = (ba.f_2) callbackLambda.s;
                ba.f_2.d_2 parameters = (ba.f_2.d_2) callbackLambda.u;
                int rendererIndex = callbackLambda.t;
                TrackGroupArray trackGroups = (TrackGroupArray) callbackLambda.v;
                ba.f_2.f_3 override;
                if (overrides.isEmpty()) {
                    override = null;
                } else {
                    override = overrides.get(0);
                }
                // Rebuild the parameters with the renderer's disabled flag and selected override
                ba.f_2.e_2 parametersBuilder = new ba.f_2.e_2(parameters, null);
                Map<TrackGroupArray, ba.f_2.f_3> rendererOverrides = parametersBuilder.H.get(rendererIndex);
                // Overrides already stored for this renderer index are dropped first, so earlier
                // choices for it do not carry over.
                if (rendererOverrides != null && !rendererOverrides.isEmpty()) {
                    parametersBuilder.H.remove(rendererIndex);
                }
                // The flag is changed only when it differs from the view's state, and an absent
                // entry reads as false. For example, if renderer 1 is stored as disabled and the
                // view reports enabled, entry 1 is deleted; if both say disabled, nothing changes.
                if (parametersBuilder.I.get(rendererIndex) != isDisabled) {
                    SparseBooleanArray disabledFlags = parametersBuilder.I;
                    if (isDisabled) {
                        disabledFlags.put(rendererIndex, true);
                    } else {
                        disabledFlags.delete(rendererIndex);
                    }
                }
                if (override != null) {
                    Map<TrackGroupArray, ba.f_2.f_3> newOverrides = parametersBuilder.H.get(rendererIndex);
                    if (newOverrides == null) {
                        newOverrides = new HashMap<>();
                        parametersBuilder.H.put(rendererIndex, newOverrides);
                    }
                    if (!newOverrides.containsKey(trackGroups) || !Util.areEqual(newOverrides.get(trackGroups), override)) {
                        newOverrides.put(trackGroups, override);
                    }
                }
                trackSelector.h(parametersBuilder.e());
                return;
            }
        }
    }

}
