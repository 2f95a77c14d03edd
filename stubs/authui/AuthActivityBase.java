// Plain stand-in for FirebaseUI's HelperActivityBase (dead library branch of a merged app class; no job).
package authui;

import android.content.Intent;

public abstract class AuthActivityBase {
    public static int N;

    public abstract void finishWithResult(int resultCode, Intent data);
}
