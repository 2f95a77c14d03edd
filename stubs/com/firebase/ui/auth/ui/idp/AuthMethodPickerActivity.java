/*
 * Plain stand-in for FirebaseUI Auth's sign-in screen (no sign-in service is rebuilt): it shows
 * the caller's layout in the caller's theme. A provider's button signs in the account the host
 * gives and returns RESULT_OK; backing out returns RESULT_CANCELED. The account is the intent
 * extra "user", else the system property "opentv.user", written "uid|display name|photo URL"
 * (name and photo optional); with neither, the sign-in fails and returns RESULT_CANCELED.
 */
package com.firebase.ui.auth.ui.idp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthMethodPickerActivity extends AppCompatActivity {
    public static final String EXTRA_USER = "user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(AuthUI.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(intent.getIntExtra(AuthUI.EXTRA_LAYOUT, 0));
        String[] providers = intent.getStringArrayExtra(AuthUI.EXTRA_PROVIDERS);
        int[] buttons = intent.getIntArrayExtra(AuthUI.EXTRA_BUTTONS);
        for (int i = 0; i < providers.length; i++) {
            View button = buttons[i] == 0 ? null : findViewById(buttons[i]);
            if (button == null) {
                throw new IllegalStateException("No button found for auth provider: " + providers[i]);
            }
            button.setOnClickListener(v -> signIn());
        }
    }

    private void signIn() {
        String account = getIntent().getStringExtra(EXTRA_USER);
        if (account == null) {
            account = System.getProperty("opentv.user", "");
        }
        if (!account.isEmpty()) {
            String[] parts = account.split("\\|", 3);
            FirebaseAuth.setCurrentUser(new FirebaseUser(parts[0], parts.length > 1 ? parts[1] : null,
                    parts.length > 2 ? Uri.parse(parts[2]) : null));
            setResult(RESULT_OK);
        }
        finish();
    }
}
