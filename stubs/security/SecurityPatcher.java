// The app's name for play-services-basement's ProviderInstaller (served): installIfNeeded, its errors under the names the caller catches.
package security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import services.RepairableServicesException;
import services.ServicesUnavailableException;

public final class SecurityPatcher {
    public static void patch(Context context) throws RepairableServicesException, ServicesUnavailableException {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {
            throw new RepairableServicesException(e.getConnectionStatusCode(), e.getMessage(), e.getIntent());
        } catch (GooglePlayServicesNotAvailableException e) {
            throw new ServicesUnavailableException(e.errorCode);
        }
    }
}
