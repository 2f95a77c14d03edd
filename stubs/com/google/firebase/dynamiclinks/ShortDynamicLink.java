/*
 * Replacement of Firebase Dynamic Links' ShortDynamicLink: the link DynamicLink.Builder built.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
