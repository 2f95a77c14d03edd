package app.playback;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import app.availability.ServicesAvailability;
import app.castload.LoadRequest;
import app.caststate.CastSessionInfo;
import app.caststate.CastStateCallback;
import app.disposal.DisposableHandle;
import app.images.RemoteImage;
import app.logging.AppLog;
import app.metrics.Feature;
import app.metrics.FeatureLog;
import app.nullcheck.Intrinsics;
import app.routing.RouteSelector;
import app.tasks.CompletionListener;
import app.tasks.PendingResult;
import app.textmatch.TextMatch;
import app.ui.SessionListenerAdapter;
import app.util.Logger;
import app.views.CastView;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import view.contract.CastControl;

/**
 * Shows or hides the cast button according to the cast state, and keeps the current session in
 * castSession. A null castSession means not connected.
 */
public final class CastButtonPresenter implements CastControl, CompletionListener<Void>, CastStateCallback {
    public com.google.android.gms.cast.framework.d_2 sessionManager;
    public com.google.android.gms.cast.framework.c_2 castSession;
    public com.google.android.gms.cast.framework.b_2 castContext;
    public com.google.android.gms.cast.framework.media.b_2 mediaClient;
    public MediaRouteButton routeButton;
    public boolean suppressed;
    public final Activity activity;
    public final CastView castView;
    public final List<DisposableHandle> disposables;
    public SessionListenerAdapter sessionListener;

    public CastButtonPresenter(Activity activity, CastView castView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(castView, "castView");
        this.activity = activity;
        this.castView = castView;
        this.disposables = new ArrayList<>();
        // Keeps the connected state and castSession in step with session events. A started session
        // also reports the device name, or "" when none is known.
        this.sessionListener = new SessionListenerAdapter() {
            @Override
            public void f(CastSessionInfo session, int reason) {
                Logger.log("onSessionEnded");
                CastButtonPresenter.this.castView.setCastConnected(false);
            }

            @Override
            public void k(CastSessionInfo session, boolean suspended) {
                Logger.log("onSessionResumed");
                CastButtonPresenter.this.castView.setCastConnected(session != null);
                com.google.android.gms.cast.framework.d_2 manager = CastButtonPresenter.this.sessionManager;
                CastButtonPresenter.this.castSession = manager == null ? null : manager.c();
            }

            @Override
            public void l(CastSessionInfo session, String sessionId) {
                Logger.log("onSessionStarted");
                com.google.android.gms.cast.framework.d_2 manager = CastButtonPresenter.this.sessionManager;
                String deviceName = null;
                CastButtonPresenter.this.castSession = manager == null ? null : manager.c();
                CastButtonPresenter.this.castView.setCastConnected(session != null);
                com.google.android.gms.cast.framework.c_2 current = CastButtonPresenter.this.castSession;
                if (current != null) {
                    CastDevice device = current.k();
                    if (device != null) {
                        deviceName = device.v;
                    }
                }
                CastButtonPresenter.this.castView.showCastDevice(deviceName == null ? "" : deviceName);
            }
        };
    }

    @Override
    public void loadMedia(String url, String title, String image) {
        // loadMedia is expected to run on the main thread, as the checks below state.
        MediaInfo mediaInfo = new MediaInfo(url, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
                null, null, null);
        MediaInfo.a_2 writer = mediaInfo.K;
        Objects.requireNonNull(writer);
        mediaInfo.t = 2;
        com.google.android.gms.cast.c_2 metadata = new com.google.android.gms.cast.c_2();
        com.google.android.gms.cast.c_2.k1("com.google.android.gms.cast.metadata.TITLE", 1);
        metadata.t.putString("com.google.android.gms.cast.metadata.TITLE", title);
        RemoteImage remoteImage = new RemoteImage(Uri.parse(image), 0, 0);
        metadata.s.add(remoteImage);
        mediaInfo.v = metadata;
        String contentType = "video/*";
        if (TextMatch.contains(url, "mp4", true)) {
            contentType = "video/mp4";
        } else if (TextMatch.contains(url, "webm", true)) {
            contentType = "video/webm";
        } else if (TextMatch.contains(url, "m3u8", true)) {
            contentType = "application/x-mpegurl";
        } else if (TextMatch.contains(url, "mpd", true)) {
            contentType = "application/dash+xml";
        }
        mediaInfo.u = contentType;
        mediaInfo.w = -1L;
        com.google.android.gms.cast.framework.c_2 session = this.castSession;
        // The media client is read from the session on every call. Without a session, no callback
        // is added and nothing is loaded, and no error is shown.
        this.mediaClient = session != null ? session.l() : null;
        com.google.android.gms.cast.framework.media.b_2 client = this.mediaClient;
        if (client != null) {
            com.google.android.gms.cast.framework.media.b_2.a_2 callback = new com.google.android.gms.cast.framework.media.b_2.a_2() {
                // Media errors are reported to the view. The other callback only logs whether the
                // client reports playback.
                @Override
                public void a(MediaError error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    CastButtonPresenter.this.castView.onCastError();
                }

                @Override
                public void b() {
                    com.google.android.gms.cast.framework.media.b_2 current = CastButtonPresenter.this.mediaClient;
                    AppLog.info(Intrinsics.stringPlus("Is Playing on chromecast ", current == null ? null : Boolean.valueOf(current.o())));
                }
            };
            com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
            client.h.add(callback);
        }
        LoadRequest request = new LoadRequest(mediaInfo, null, Boolean.TRUE, -1L, 1.0d, null, null, null, null, null, null, 0L);
        com.google.android.gms.cast.framework.media.b_2 activeClient = this.mediaClient;
        if (activeClient != null) {
            com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
            if (!activeClient.B()) {
                com.google.android.gms.cast.framework.media.b_2.A(17, null);
            } else {
                com.google.android.gms.cast.framework.media.b_2.D(new com.google.android.gms.cast.framework.media.g_2(activeClient, request));
            }
        }
    }

    /**
     * Requires routeButton to be set beforehand, because the checkNotNull below throws otherwise.
     */
    private final void setUpCastButton() {
        Context applicationContext = this.activity.getApplicationContext();
        MediaRouteButton mediaRouteButton = this.routeButton;
        Intrinsics.checkNotNull(mediaRouteButton);
        List<WeakReference<MenuItem>> menuItems = com.google.android.gms.cast.framework.a_2.a;
        com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
        com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
        com.google.android.gms.cast.framework.b_2 sharedContext = com.google.android.gms.cast.framework.b_2.g(applicationContext);
        if (sharedContext != null) {
            RouteSelector selector = sharedContext.d();
            if (selector != null) {
                mediaRouteButton.setRouteSelector(selector);
            }
        }
        com.google.android.gms.cast.framework.a_2.b.add(new WeakReference<>(mediaRouteButton));
        FeatureLog.record(Feature.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        try {
            com.google.android.gms.cast.framework.b_2 sharedInstance = com.google.android.gms.cast.framework.b_2.f(this.activity.getApplicationContext());
            this.castContext = sharedInstance;
            com.google.android.gms.cast.framework.d_2 manager = sharedInstance != null ? sharedInstance.e() : null;
            this.sessionManager = manager;
            if (manager != null) {
                SessionListenerAdapter listener = this.sessionListener;
                com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
                manager.a(listener, CastSessionInfo.class);
            }
            com.google.android.gms.cast.framework.b_2 current = this.castContext;
            if (current != null) {
                current.a(this);
            }
            com.google.android.gms.cast.framework.b_2 stateContext = this.castContext;
            // A cast state of 1 hides the button. Any other value, or a missing cast context,
            // shows it.
            if (stateContext == null || stateContext.c() != 1) {
                this.castView.showCastButton();
            } else {
                this.castView.hideCastButton();
            }
        } catch (Exception ignored) {
            // Any exception while reaching the cast context leaves the button hidden instead of
            // propagating.
            this.castView.hideCastButton();
        }
    }

    @Override
    public void attachRouteButton(MediaRouteButton mediaRouteButton) {
        // Stored before the availability check, because a successful check calls setUpCastButton,
        // which needs the button.
        this.routeButton = mediaRouteButton;
        int versionCode = ServicesAvailability.versionCode;
        ServicesAvailability.INSTANCE.checkAvailability(this.activity).addListener(this);
    }

    @Override
    public void connect() {
        com.google.android.gms.cast.framework.b_2 current = this.castContext;
        if (current != null && current.c() == 1) {
            this.castView.hideCastButton();
        } else {
            this.castView.showCastButton();
        }
        this.suppressed = false;
    }

    @Override
    public void disconnect() {
        this.castView.hideCastButton();
        // While suppressed, onCastStateChanged ignores state changes. connect() clears the flag
        // and re-evaluates the button.
        this.suppressed = true;
    }

    @Override
    public void onCastStateChanged(int connectionStage) {
        // Same rule as connect(): state 1 hides the button and any other state shows it.
        if (!this.suppressed) {
            if (connectionStage == 1) {
                this.castView.hideCastButton();
            } else {
                this.castView.showCastButton();
            }
        }
    }

    @Override
    public void onComplete(PendingResult<Void> undefinedTask) {
        Intrinsics.checkNotNullParameter(undefinedTask, "p0");
        // A failed services check keeps the button hidden and skips cast setup entirely.
        if (!undefinedTask.isSuccessful()) {
            this.castView.hideCastButton();
        } else {
            setUpCastButton();
        }
    }

    @Override
    public boolean isConnected() {
        return this.castSession != null;
    }

    @Override
    public void onDestroy() {
        for (DisposableHandle disposable : this.disposables) {
            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        com.google.android.gms.cast.framework.d_2 manager = this.sessionManager;
        if (manager != null) {
            SessionListenerAdapter listener = this.sessionListener;
            com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
            // The listener is removed while paused and castSession is cleared, so isConnected
            // returns false until onResume.
            manager.e(listener, CastSessionInfo.class);
        }
        this.castSession = null;
    }

    @Override
    public void onResume() {
        com.google.android.gms.cast.framework.d_2 manager = this.sessionManager;
        // The session is read again because session events were not received while the listener
        // was removed.
        this.castSession = manager != null ? manager.c() : null;
        com.google.android.gms.cast.framework.d_2 currentManager = this.sessionManager;
        if (currentManager != null) {
            SessionListenerAdapter listener = this.sessionListener;
            com.google.android.gms.common.internal.j_2.e("Must be called from the main thread.");
            currentManager.a(listener, CastSessionInfo.class);
        }
        this.castView.setCastConnected(this.castSession != null);
    }
}
