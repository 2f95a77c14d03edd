// Plain stand-in for FirebaseUI's User (dead library branch of a merged app class; no job).
package authmodel;

import android.net.Uri;

public final class SignInUser {
    public SignInUser(String providerId, String email, String phoneNumber, String name, Uri photoUri, Object next) {
    }
}
