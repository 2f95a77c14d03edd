// Plain stand-in for FirebaseUI's SubmitConfirmationCodeFragment (dead library branch of a merged app class; no job).
package authui;

import android.widget.TextView;

public abstract class VerificationFragment {
    public static int SCREEN_ID;
    public TextView errorText;
}
