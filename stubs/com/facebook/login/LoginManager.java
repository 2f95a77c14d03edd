// Plain stand-in for the Facebook SDK's LoginManager (SDK not in the build): no Facebook login is started, so no result is handled.
package com.facebook.login;

import android.content.Intent;

public class LoginManager {
    public boolean d(int resultCode, Intent data, auth.LoginCallback callback) {
        return false;
    }
}
