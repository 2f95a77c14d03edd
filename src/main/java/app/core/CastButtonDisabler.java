package app.core;

import android.view.View;

import app.castui.MediaUiController;

public final class CastButtonDisabler extends MediaUiController {
    public final View view;

    public CastButtonDisabler(View view) {
        this.view = view;
        view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(com.google.android.gms.cast.framework.c_2 session) {
        super.onSessionConnected(session);
        this.view.setEnabled(true);
    }

    @Override
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        this.mediaClient = null;
    }
}
