package app.login;

import android.content.Intent;

import auth.LoginCallback;
import com.facebook.login.LoginManager;
import platform.CallbackRegistry;

public class ActivityResultAdapter implements CallbackRegistry.Callback {

    public final LoginManager loginManager;
    public final LoginCallback callback;

    public ActivityResultAdapter(LoginManager loginManager, LoginCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    /**
     * Hands every result to the login manager with the stored callback and always reports it as
     * handled, whatever the result code.
     */
    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        loginManager.d(resultCode, data, callback);
        return true;
    }
}
