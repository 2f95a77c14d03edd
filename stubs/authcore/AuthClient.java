// Plain stand-in for FirebaseUI's AuthUI (dead library branch of a merged app class; no job).
package authcore;

import java.util.Set;

public final class AuthClient {
    public static Set<String> PROVIDER_IDS;
    public Service authService;

    public interface Service {
        void signOut();
    }
}
