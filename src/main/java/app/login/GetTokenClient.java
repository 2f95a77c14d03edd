package app.login;

import android.content.Context;

import platform.ServiceClient;

public final class AppDatabaseHelper extends ServiceClient {

    /**
     * Forwards fixed numbers and the caller's name to ServiceClient unchanged.
     */
    public AppDatabaseHelper(Context context, String name) {
        super(context, 65536, 65537, 20121101, name);
    }
}
