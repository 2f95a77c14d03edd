/*
 * Bundles one of seven deferred actions with its two arguments so the action can be posted as a
 * Runnable. Each constructor fixes kind from its argument types, and run casts first and second
 * back and performs the matching action. The actions load an adaptive banner ad, hand an error, a
 * video update or a string to a listener, acquire a session from a SessionManager, swap a
 * SurfaceHost's surface, and complete a DeferredProvider once. The fields are final, so an
 * instance performs the same action every time it runs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.widget.FrameLayout;

import com.ixtevo.opentv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.exoplayer2.util.Util;

import videoevents.VideoListener;
import videoevents.VideoUpdate;

import gl.SurfaceHost;

import com.google.android.exoplayer2.Format;

import render.ErrorListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import components.ComponentRuntime;
import components.DeferredProvider;
import components.EmptyProvider;

import drm.SessionManager;
import events.StringChannel;
import inject.Deferred;
import inject.ValueProvider;

public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch in run; the constructors set it to a value from 0 to 6.
     */
    public final int kind;
    /**
     * The two constructor arguments, stored as Object and cast back in run according to kind.
     */
    public final Object first;
    public final Object second;
    
    @Override
    public final void run() {
        // Dispatches on the kind chosen by the constructor.
        switch (this.kind) {
            // Only kind 6 lands here, forwarding the string to the receiver.
            default: {
                final StringChannel.Receiver receiver = (StringChannel.Receiver) this.first;
                String message = (String) this.second;
                receiver.accept(message);
                return;
            }
        case 0: {
            final FrameLayout adBannerLayout = (FrameLayout) this.first;
            final Context activity = (Activity) this.second;
            Intrinsics.checkNotNullParameter(adBannerLayout, "$this_loadAd");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            // Converts pixels to dp by dividing by densityDpi / 160: a width of 1080 px at 480 dpi
            // gives 1080 / 3 = 360 dp.
            final float n = adBannerLayout.getWidth() / ((float) activity.getResources().getDisplayMetrics().densityDpi / 160);
            // NaN arises only from 0 / 0, a zero width with a zero densityDpi; a nonzero width
            // over a zero density gives infinity, which Math.round turns into Integer.MAX_VALUE.
            if (Float.isNaN(n)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            final int screenWidthDp = Math.round(n);
            final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adBannerLayout.getContext(), screenWidthDp);
            // removeAdViews only recognises an AdView at child index 0, so this view must stay
            // the layout's first child.
            final AdView adView = new AdView(adBannerLayout.getContext());
            adBannerLayout.addView(adView);
            adView.setAdUnitId(adBannerLayout.getContext().getString(R.string.bannerId));
            adView.setAdSize(adSize);
            final AdRequest.Builder builder = new AdRequest.Builder();
            final AdRequest request = builder.build();
            // The listener and size are set before loadAd so the load's events and dimensions
            // apply to this request.
            adView.setAdListener(AdsHelper.LOGGING_LISTENER);
            adView.loadAd(request);
            return;
        }
        case 1: {
            final ErrorListener.Dispatcher dispatcher = (ErrorListener.Dispatcher) this.first;
            final Exception error = (Exception) this.second;
            final ErrorListener listener = dispatcher.listener;
            final int sdkInt = Util.SDK_INT;
            listener.onError(error);
            return;
        }
        case 2: {
            final SessionManager.SessionReference reference = (SessionManager.SessionReference) this.first;
            Format format = (Format) this.second;
            final SessionManager manager = reference.outer;
            // A session is acquired only while the manager's prepareCount is nonzero and the
            // reference has not been released meanwhile; otherwise the task does nothing.
            if (manager.prepareCount != 0 && !reference.released) {
                final Looper looper = manager.playbackLooper;
                // A null playbackLooper fails here with NullPointerException before acquireSession
                // is called.
                Objects.requireNonNull(looper);
                reference.session = manager.acquireSession(looper, reference.dispatcher, format, false);
                reference.outer.references.add(reference);
            }
            return;
        }
        case 3: {
            final VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher) this.first;
            final VideoUpdate update = (VideoUpdate) this.second;
            final VideoListener listener = dispatcher.listener;
            final int sdkInt = Util.SDK_INT;
            listener.onUpdate(update);
            return;
        }
        case 4: {
            final SurfaceHost host = (SurfaceHost) this.first;
            SurfaceTexture newTexture = (SurfaceTexture) this.second;
            final SurfaceTexture oldTexture = host.surfaceTexture;
            final Surface oldSurface = host.surface;
            final Surface newSurface = new Surface(newTexture);
            host.surfaceTexture = newTexture;
            host.surface = newSurface;
            // Listeners receive the new surface before the old texture and surface are released,
            // so none is switched over to a surface that is already released.
            for (SurfaceHost.Listener listener : host.listeners) {
                listener.onSurfaceChanged(newSurface);
            }
            // On the first swap the host has no old texture or surface, so both are null and
            // nothing is released.
            if (oldTexture != null) {
                oldTexture.release();
            }
            if (oldSurface != null) {
                oldSurface.release();
            }
            return;
        }
        case 5: {
            final DeferredProvider deferred = (DeferredProvider) this.first;
            final ValueProvider provider = (ValueProvider) this.second;
            final int mode = ComponentRuntime.mode;
            // A second call on the same DeferredProvider finds the delegate already replaced and
            // throws.
            if (deferred.delegate != EmptyProvider.INSTANCE) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            Deferred.Handler handler;
            // The handler is taken and cleared and the delegate set under the provider's lock,
            // then the handler is called outside the lock with the new provider.
            synchronized (deferred) {
                handler = deferred.handler;
                deferred.handler = null;
                deferred.delegate = provider;
            }
            handler.handle(provider);
            return;
        }
        }
    }

    /**
     * Kind 0, posted by AdsHelper.showBanner; a layout that has not yet been measured has width 0
     * and yields a 0 dp banner request.
     */
    public TaskRunnable(FrameLayout first, Activity second) {
        kind = 0;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(VideoListener.Dispatcher first, VideoUpdate second) {
        kind = 3;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(SurfaceHost first, SurfaceTexture second) {
        kind = 4;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(ErrorListener.Dispatcher first, Exception second) {
        kind = 1;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(SessionManager.SessionReference first, Format second) {
        kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6 has no case of its own, so run handles it in the default branch.
     */
    public TaskRunnable(StringChannel.Receiver first, String second) {
        kind = 6;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(DeferredProvider first, ValueProvider second) {
        kind = 5;
        this.first = first;
        this.second = second;
    }
}
