/*
 * Plain stand-in for FirebaseUI Auth's AuthMethodPickerLayout: the app's own sign-in layout and
 * which of its buttons starts which provider.
 */
package com.firebase.ui.auth;

import java.util.HashMap;
import java.util.Map;

public final class AuthMethodPickerLayout {
    final int layoutId;
    final Map<String, Integer> buttonIds;

    AuthMethodPickerLayout(int layoutId, Map<String, Integer> buttonIds) {
        this.layoutId = layoutId;
        this.buttonIds = buttonIds;
    }

    public static final class Builder {
        private final int layoutId;
        private final Map<String, Integer> buttonIds = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setFacebookButtonId(int id) {
            buttonIds.put("facebook.com", id);
            return this;
        }

        public Builder setGoogleButtonId(int id) {
            buttonIds.put("google.com", id);
            return this;
        }

        /** The terms view keeps the layout's own text. */
        public Builder setTosAndPrivacyPolicyId(int id) {
            return this;
        }

        public AuthMethodPickerLayout build() {
            if (buttonIds.isEmpty()) {
                throw new IllegalArgumentException("Must configure at least one button.");
            }
            return new AuthMethodPickerLayout(layoutId, buttonIds);
        }
    }
}
