/*
 * Plain stand-in for Google Cast's ExpandedControllerActivity: a screen with a toolbar naming what
 * the connected device plays and the device; with no session it closes.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Shows only a toolbar with the title and device name, unlike Cast's screen, which also has
 * playback controls and a seek bar.
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null) {
            finish();
            return;
        }
        Toolbar toolbar = new Toolbar(this);
        setContentView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setSupportActionBar(toolbar);
        MediaInfo mediaInfo = session.getRemoteMediaClient().getMediaInfo();
        setTitle(mediaInfo == null ? null : mediaInfo.getMetadata().getString(MediaMetadata.KEY_TITLE));
        toolbar.setSubtitle(session.getCastDevice().getFriendlyName());
    }
}
