package app.user;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.firebase.ui.auth.FirebaseAuthUIAuthenticationResult;

import app.ui.ChatFragment;

/**
 * Sign-in asked by the chat: once the user is signed in, the presenter sends the comment it kept.
 */
public final class LoginResultCallback implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
    public final ChatFragment owner;

    public LoginResultCallback(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            owner.getPresenter().resendPendingMessage();
        }
    }
}
