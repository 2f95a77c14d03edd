// Plain stand-in for FirebaseUI's AuthResult (dead library branch of a merged app class; no job).
package authapi;

import com.google.android.gms.tasks.Task;

public abstract class SignInResult {
    public abstract User getUser();

    public interface User {
        Task<Object> linkCredential(Object credential);
    }
}
