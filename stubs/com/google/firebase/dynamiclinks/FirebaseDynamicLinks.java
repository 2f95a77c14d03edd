/*
 * Replacement of Firebase Dynamic Links (not served; no server can be reached): a link is built
 * from its parts under the domain prefix, and an incoming intent's URI is read back into the deep
 * link it carries (its "link" parameter, else the URI itself).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** A task whose result is null when the intent carries no URI. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return Tasks.forResult(null);
        }
        String link = uri.isHierarchical() ? uri.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : uri));
    }
}
