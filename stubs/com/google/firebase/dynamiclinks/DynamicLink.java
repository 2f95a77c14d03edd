/*
 * Replacement of Firebase Dynamic Links' DynamicLink builders: the link is the domain prefix with
 * the deep link and the parameters as its query (link, apn, st, sd, si), which
 * FirebaseDynamicLinks.getDynamicLink reads back.
 */
package com.google.firebase.dynamiclinks;

import android.app.ActivityThread;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            parameters.put("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            parameters.putAll(androidParameters.parameters);
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            parameters.putAll(socialMetaTagParameters.parameters);
            return this;
        }

        /**
         * The library sends the parts to the server and completes the task later with a short
         * link; here no request is made, and the task is already complete with the long form, the
         * prefix plus a slash with each parameter in the query.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (TextUtils.isEmpty(domainUriPrefix)) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }
            Uri.Builder link = Uri.parse(domainUriPrefix + "/").buildUpon();
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                link.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
            Uri shortLink = link.build();
            return Tasks.<ShortDynamicLink>forResult(() -> shortLink);
        }
    }

    /** Opens the link in this app (apn: the application's package). */
    public static final class AndroidParameters {
        final Map<String, String> parameters = new LinkedHashMap<>();

        public static final class Builder {
            private final AndroidParameters androidParameters = new AndroidParameters();

            public Builder() {
                androidParameters.parameters.put("apn", ActivityThread.currentApplication().getPackageName());
            }

            public AndroidParameters build() {
                return androidParameters;
            }
        }
    }

    /** The title, description and image a shared link shows. */
    public static final class SocialMetaTagParameters {
        final Map<String, String> parameters = new LinkedHashMap<>();

        public static final class Builder {
            private final SocialMetaTagParameters socialMetaTagParameters = new SocialMetaTagParameters();

            public Builder setTitle(String title) {
                socialMetaTagParameters.parameters.put("st", title);
                return this;
            }

            public Builder setDescription(String description) {
                socialMetaTagParameters.parameters.put("sd", description);
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                socialMetaTagParameters.parameters.put("si", imageUrl.toString());
                return this;
            }

            public SocialMetaTagParameters build() {
                return socialMetaTagParameters;
            }
        }
    }
}
