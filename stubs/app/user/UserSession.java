// Plain stand-in for FirebaseUI's user session (dead library branch of a merged app class; no job).
package app.user;

import app.auth.AuthRequest;
import app.results.Result;

public final class UserSession {
    public void handleResult(AuthRequest request, Result result) {
    }
}
