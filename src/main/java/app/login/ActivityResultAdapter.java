package app.login;

import android.content.Intent;

import auth.LoginCallback;
import com.facebook.login.LoginManager;
import platform.CallbackRegistry;

public class ActivityResultAdapter implements CallbackRegistry.Callback {

    public final LoginManager loginManager;
    public final LoginCallback callbackManager;

    public ActivityResultAdapter(LoginManager loginManager, LoginCallback callbackManager) {
        this.loginManager = loginManager;
        this.callbackManager = callbackManager;
    }

    /**
     * Hands every result to the login manager with the stored callback and always reports it as
     * handled, whatever the request code.
     */
    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        loginManager.d(requestCode, data, callbackManager);
        return true;
    }
}
