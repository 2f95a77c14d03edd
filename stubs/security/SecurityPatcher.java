// Plain stand-in for Play services' ProviderInstaller (dead library branch of a merged app class; no job).
package security;

import android.content.Context;

import services.RepairableServicesException;
import services.ServicesUnavailableException;

public final class SecurityPatcher {
    public static void patch(Context context) throws RepairableServicesException, ServicesUnavailableException {
    }
}
