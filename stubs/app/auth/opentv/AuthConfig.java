// Plain stand-in for FirebaseUI's AuthUI provider list (dead library branch of a merged app class; no job).
package app.auth.opentv;

import java.util.Collections;
import java.util.Set;

public final class AuthConfig {
    public static final Set<String> supportedProviders = Collections.emptySet();
}
