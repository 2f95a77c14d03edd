/*
 * Keeps a view disabled unless a Cast session is connected: it is disabled at construction and on
 * session end, and enabled when a session connects.
 */
package app.core;

import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class CastButtonDisabler extends UIController {
    public final View view;

    public CastButtonDisabler(View view) {
        this.view = view;
        // Starts disabled, so the view is off before any session callback arrives.
        view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        this.view.setEnabled(true);
    }

    @Override
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        super.onSessionEnded();
    }
}
