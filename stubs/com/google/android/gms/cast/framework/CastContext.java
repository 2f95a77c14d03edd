/*
 * Plain stand-in for Google Cast's CastContext (no cast device is rebuilt): built from the app's
 * OptionsProvider named in the manifest, it holds the session manager and the cast state. No
 * device is seen until the host's part (the start harness or a test) connects one by name with
 * connectDevice; disconnectDevice ends that device's session and leaves it seen, not connected.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;


import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

public final class CastContext {
    private static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext instance;
    private final Context context;
    private final CastOptions options;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> stateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context context, CastOptions options) {
        this.context = context;
        this.options = options;
    }

    /** One instance per application, as on a device (each test's new application gets its own). */
    public static CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new CastContext(application, optionsProvider(application).getCastOptions(application));
        }
        return instance;
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER);
            if (name == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER + ".");
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return options;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    /** Host's part: a cast device with this name connects, and a session starts on it. */
    public static void connectDevice(Context context, String deviceName) {
        CastContext castContext = getSharedInstance(context);
        castContext.sessionManager.start(new CastSession(new CastDevice(deviceName)));
        castContext.setCastState(CastState.CONNECTED);
    }

    /** Host's part: the connected device's session ends. */
    public static void disconnectDevice(Context context) {
        CastContext castContext = getSharedInstance(context);
        castContext.sessionManager.end();
        castContext.setCastState(CastState.NOT_CONNECTED);
    }

    private void setCastState(int state) {
        castState = state;
        for (CastStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
