/*
 * Pairs an access token with a set of permission names; both fields are final and fixed when the
 * object is built.
 */
package app.login;

import java.util.Set;

public class AuthState {
    public final com.facebook.a_2 accessToken;
    public final Set<String> permissions;

    public AuthState(com.facebook.a_2 accessToken,
                     Set<String> permissions,
                     Set<String> extraPermissions
    ) {
        this.accessToken = accessToken;
        this.permissions = permissions;
    }
}
