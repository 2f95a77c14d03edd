/*
 * Shrunk name of Firebase Dynamic Links' ShortDynamicLink (replacement in
 * com.google.firebase.dynamiclinks).
 */
package ag;

import android.net.Uri;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

public interface c_2 {
    default Uri s0() {
        return ((ShortDynamicLink) this).getShortLink();
    }
}
