/*
 * Shrunk name of Firebase Authentication's FirebaseUser (stand-in in com.google.firebase.auth).
 */
package re;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public interface s_2 {
    default String o1() {
        return ((FirebaseUser) this).getUid();
    }

    default String h1() {
        return ((FirebaseUser) this).getDisplayName();
    }

    default Uri l1() {
        return ((FirebaseUser) this).getPhotoUrl();
    }
}
