/*
 * Plain stand-in for FirebaseUI Auth's AuthUI (FirebaseUI's firebase-auth is not served and no
 * sign-in service is rebuilt): its sign-in intent opens the stand-in sign-in screen
 * (ui.idp.AuthMethodPickerActivity) with the caller's providers, layout and theme; signOut signs
 * the FirebaseAuth stand-in out.
 */
package com.firebase.ui.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_LAYOUT = "layout";
    public static final String EXTRA_PROVIDERS = "providers";
    public static final String EXTRA_BUTTONS = "buttons";
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /**
     * FirebaseUI takes its context from FirebaseApp, which a content provider sets up at process
     * start; here it is the process's application, as the platform holds it.
     */
    static Context applicationContext() {
        return ActivityThread.currentApplication();
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public static final class IdpConfig {
        private final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static final class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig("facebook.com");
            }
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    public static final class SignInIntentBuilder {
        private final List<String> providers = new ArrayList<>();
        private AuthMethodPickerLayout layout;
        private int theme;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig idpConfig : idpConfigs) {
                if (providers.contains(idpConfig.providerId)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + idpConfig.providerId + " was set twice.");
                }
                providers.add(idpConfig.providerId);
            }
            return this;
        }

        public SignInIntentBuilder setAuthMethodPickerLayout(AuthMethodPickerLayout layout) {
            this.layout = layout;
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            // The theme id must resolve to a style resource.
            try {
                if (!"style".equals(applicationContext().getResources().getResourceTypeName(theme))) {
                    throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
                }
            } catch (Resources.NotFoundException notFound) {
                throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
            }
            this.theme = theme;
            return this;
        }

        /** The stand-in screen keeps the custom layout's own terms text. */
        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            return this;
        }

        public Intent build() {
            int[] buttons = new int[providers.size()];
            for (int i = 0; i < buttons.length; i++) {
                Integer id = layout.buttonIds.get(providers.get(i));
                buttons[i] = id == null ? 0 : id;
            }
            return new Intent(applicationContext(), AuthMethodPickerActivity.class)
                    .putExtra(EXTRA_THEME, theme)
                    .putExtra(EXTRA_LAYOUT, layout.layoutId)
                    .putExtra(EXTRA_PROVIDERS, providers.toArray(new String[0]))
                    .putExtra(EXTRA_BUTTONS, buttons);
        }
    }
}
