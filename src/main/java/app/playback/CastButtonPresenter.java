/*
 * Connects a screen to Google Cast. It controls the cast button's visibility, follows the cast
 * session and loads live streams onto the receiver. attachRouteButton starts a Play services
 * availability Task. Its completion (onComplete) either hides the button or runs setUpCastButton,
 * which gets the shared CastContext, registers the session listener and the cast state listener,
 * and sets the button's first visibility. onPause and onResume remove and re-add the session
 * listener. onPlayerOpened and onPlayerClosed suppress or restore the button, and loadMedia uses
 * the current session's RemoteMediaClient.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.CastState;
import io.reactivex.disposables.Disposable;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import logging.AppLog;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.MediaMetadata;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.text.StringsKt;
import com.google.android.gms.cast.framework.SessionManagerListener;
import app.views.CastView;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import view.contract.CastControl;

public final class CastButtonPresenter implements CastControl, OnCompleteListener<Void>, CastStateListener {
    /**
     * Null until setUpCastButton succeeds. Without it, no session events arrive and onResume finds
     * no session.
     */
    public com.google.android.gms.cast.framework.SessionManager sessionManager;
    /**
     * The session that loadMedia casts to and that isConnected reports on. The session listener
     * sets it, onSessionEnded and onPause clear it, and onResume reads it again.
     */
    public CastSession castSession;
    public com.google.android.gms.cast.framework.CastContext castContext;
    /**
     * The client that took the last load. It is kept so that the next loadMedia can unregister
     * that load's callback.
     */
    public RemoteMediaClient mediaClient;
    public MediaRouteButton routeButton;
    /**
     * True between onPlayerOpened and onPlayerClosed. During that time onCastStateChanged leaves
     * the button hidden.
     */
    public boolean suppressed;
    public final Activity activity;
    public final CastView castView;
    public final List<Disposable> disposables;
    public SessionManagerListener<CastSession> sessionListener;
    /**
     * Callback registered on mediaClient by the last loadMedia that found a session.
     */
    public RemoteMediaClient.Callback mediaCallback;

    public CastButtonPresenter(Activity activity, CastView castView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(castView, "castView");
        this.activity = activity;
        this.castView = castView;
        this.disposables = new ArrayList<>();
        // Keeps castSession and the view's connected state in line with the Cast SessionManager.
        // It only receives events between its registration in setUpCastButton or onResume and its
        // removal in onPause.
        this.sessionListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int reason) {
                AppLog.log("onSessionEnded");
                CastButtonPresenter.this.castSession = null;
                CastButtonPresenter.this.castView.setCastConnected(false);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean suspended) {
                AppLog.log("onSessionResumed");
                // The connected flag comes from the session passed in, while the stored session is
                // read again from the manager.
                CastButtonPresenter.this.castView.setCastConnected(session != null);
                com.google.android.gms.cast.framework.SessionManager manager = CastButtonPresenter.this.sessionManager;
                CastButtonPresenter.this.castSession = manager == null ? null : manager.getCurrentCastSession();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                AppLog.log("onSessionStarted");
                com.google.android.gms.cast.framework.SessionManager manager = CastButtonPresenter.this.sessionManager;
                String deviceName = null;
                CastButtonPresenter.this.castSession = manager == null ? null : manager.getCurrentCastSession();
                CastButtonPresenter.this.castView.setCastConnected(session != null);
                CastSession current = CastButtonPresenter.this.castSession;
                if (current != null) {
                    CastDevice device = current.getCastDevice();
                    if (device != null) {
                        deviceName = device.getFriendlyName();
                    }
                }
                // Shows the receiver's friendly name, or "" when there is no session or no device.
                CastButtonPresenter.this.castView.showCastDevice(deviceName == null ? "" : deviceName);
            }
        };
    }

    @Override
    public void loadMedia(String url, String title, String image) {
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.addImage(new WebImage(Uri.parse(image), 0, 0));
        String contentType = "video/*";
        if (StringsKt.contains(url, "mp4", true)) {
            contentType = "video/mp4";
        } else if (StringsKt.contains(url, "webm", true)) {
            contentType = "video/webm";
        } else if (StringsKt.contains(url, "m3u8", true)) {
            contentType = "application/x-mpegurl";
        } else if (StringsKt.contains(url, "mpd", true)) {
            contentType = "application/dash+xml";
        }
        // Every load is sent as a live stream. -1 is the Cast MediaInfo value for an unknown
        // duration.
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_LIVE).setContentType(contentType)
                .setMetadata(metadata).setStreamDuration(-1L).build();
        CastSession session = this.castSession;
        // The media client is read from the session on every call. Without a session, no callback
        // is added and nothing is loaded, and no error is shown. The previous load's callback is
        // removed first, so each error is reported once.
        if (this.mediaClient != null && this.mediaCallback != null) {
            this.mediaClient.unregisterCallback(this.mediaCallback);
        }
        this.mediaClient = session != null ? session.getRemoteMediaClient() : null;
        RemoteMediaClient client = this.mediaClient;
        if (client != null) {
            RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
                @Override
                public void onMediaError(MediaError error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    CastButtonPresenter.this.castView.onCastError();
                }

                @Override
                public void onStatusUpdated() {
                    RemoteMediaClient current = CastButtonPresenter.this.mediaClient;
                    AppLog.info(Intrinsics.stringPlus("Is Playing on chromecast ", current == null ? null : Boolean.valueOf(current.isPlaying())));
                }
            };
            // The gms Preconditions.checkMainThread throws IllegalStateException off the main
            // thread, so loadMedia must run there.
            Preconditions.checkMainThread("Must be called from the main thread.");
            client.registerCallback(callback);
            this.mediaCallback = callback;
        }
        RemoteMediaClient activeClient = this.mediaClient;
        if (activeClient != null) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            // Loads with default MediaLoadOptions, which give no autoplay or start-position
            // override.
            activeClient.load(mediaInfo, new MediaLoadOptions.Builder().build());
        }
    }

    private final void setUpCastButton() {
        Context applicationContext = this.activity.getApplicationContext();
        MediaRouteButton mediaRouteButton = this.routeButton;
        // Needs routeButton, which attachRouteButton sets before it starts the Task whose success
        // calls this method.
        Intrinsics.checkNotNull(mediaRouteButton);
        CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton);
        try {
            com.google.android.gms.cast.framework.CastContext sharedInstance = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this.activity.getApplicationContext());
            this.castContext = sharedInstance;
            // The session listener is attached only when a manager exists. Otherwise castSession
            // is never set and isConnected stays false.
            com.google.android.gms.cast.framework.SessionManager manager = sharedInstance != null ? sharedInstance.getSessionManager() : null;
            this.sessionManager = manager;
            if (manager != null) {
                SessionManagerListener<CastSession> listener = this.sessionListener;
                Preconditions.checkMainThread("Must be called from the main thread.");
                manager.addSessionManagerListener(listener, CastSession.class);
            }
            com.google.android.gms.cast.framework.CastContext current = this.castContext;
            if (current != null) {
                // Registers this presenter so that onCastStateChanged gets updates. onDestroy
                // removes it again.
                current.addCastStateListener(this);
            }
            com.google.android.gms.cast.framework.CastContext stateContext = this.castContext;
            // NO_DEVICES_AVAILABLE hides the button. Any other value, or a missing cast context,
            // shows it.
            if (stateContext == null || stateContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                this.castView.showCastButton();
            } else {
                this.castView.hideCastButton();
            }
        } catch (Exception ignored) {
            // Any exception thrown while getting the context or registering listeners hides the
            // button. Fields assigned before the exception keep their values.
            this.castView.hideCastButton();
        }
    }

    @Override
    public void attachRouteButton(MediaRouteButton mediaRouteButton) {
        this.routeButton = mediaRouteButton;
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // This presenter is the Task's listener, so onComplete decides the button's fate once Play
        // services are checked.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this.activity).addOnCompleteListener(this);
    }

    @Override
    public void onPlayerClosed() {
        com.google.android.gms.cast.framework.CastContext current = this.castContext;
        // Evaluated again on close because onCastStateChanged ignored state changes while the
        // player was open. A missing cast context shows the button.
        if (current != null && current.getCastState() == CastState.NO_DEVICES_AVAILABLE) {
            this.castView.hideCastButton();
        } else {
            this.castView.showCastButton();
        }
        this.suppressed = false;
    }

    @Override
    public void onPlayerOpened() {
        this.castView.hideCastButton();
        // While suppressed, onCastStateChanged ignores state changes. onPlayerClosed() clears the flag
        // and re-evaluates the button.
        this.suppressed = true;
    }

    @Override
    public void onCastStateChanged(int connectionStage) {
        // Same rule as onPlayerClosed(): NO_DEVICES_AVAILABLE hides the button and any other state shows it.
        if (!this.suppressed) {
            if (connectionStage == CastState.NO_DEVICES_AVAILABLE) {
                this.castView.hideCastButton();
            } else {
                this.castView.showCastButton();
            }
        }
    }

    @Override
    public void onComplete(Task<Void> undefinedTask) {
        Intrinsics.checkNotNullParameter(undefinedTask, "p0");
        // When Play services are unavailable the button is hidden and setUpCastButton never runs.
        // castContext and sessionManager then stay null.
        if (!undefinedTask.isSuccessful()) {
            this.castView.hideCastButton();
        } else {
            setUpCastButton();
        }
    }

    @Override
    public boolean isConnected() {
        // False while paused, because onPause clears castSession.
        return this.castSession != null;
    }

    @Override
    public void onDestroy() {
        for (Disposable disposable : this.disposables) {
            disposable.dispose();
        }
        // The shared cast context outlives the activity, so it stops calling this presenter.
        if (this.castContext != null) {
            this.castContext.removeCastStateListener(this);
        }
    }

    @Override
    public void onPause() {
        // Events are not received while paused. onResume makes up for them by reading the current
        // session directly.
        com.google.android.gms.cast.framework.SessionManager manager = this.sessionManager;
        if (manager != null) {
            SessionManagerListener<CastSession> listener = this.sessionListener;
            Preconditions.checkMainThread("Must be called from the main thread.");
            manager.removeSessionManagerListener(listener, CastSession.class);
        }
        this.castSession = null;
    }

    @Override
    public void onResume() {
        com.google.android.gms.cast.framework.SessionManager manager = this.sessionManager;
        // Reads the current session first, because a session may have started, resumed or ended
        // while the listener was removed.
        this.castSession = manager != null ? manager.getCurrentCastSession() : null;
        com.google.android.gms.cast.framework.SessionManager currentManager = this.sessionManager;
        if (currentManager != null) {
            SessionManagerListener<CastSession> listener = this.sessionListener;
            Preconditions.checkMainThread("Must be called from the main thread.");
            currentManager.addSessionManagerListener(listener, CastSession.class);
        }
        this.castView.setCastConnected(this.castSession != null);
    }
}
