// Plain stand-in for FirebaseUI's signed-in user (FirebaseUser) (dead library branch of a merged app class; no job).
package account;

import android.net.Uri;

public abstract class AccountUser {
    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUri();
}
