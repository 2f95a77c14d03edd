// Plain stand-in for Google Cast's CastButtonFactory: sets up route buttons, which have no routes here.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import java.util.Locale;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    /** The button keeps no routes: connecting a device is the host's part (CastContext.connectDevice). */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
    }

    /** The menu item stays a plain item: the route button behind it has no routes to offer. */
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu doesn't contain a menu item whose ID is %d.", menuResourceId));
        }
        return item;
    }
}
