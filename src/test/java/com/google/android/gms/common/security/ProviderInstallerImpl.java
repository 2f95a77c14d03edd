package com.google.android.gms.common.security;

import android.content.Context;

/**
 * The host's part: the security provider installer of the emulated Google Play services (see
 * Start), which ProviderInstaller loads through Play services' context. The JVM's providers are
 * up to date already, so it has nothing to install.
 */
public final class ProviderInstallerImpl {
    public static void insertProvider(Context context) {
    }

    public static void reportRequestStats(Context context, long start, long end) {
    }
}
