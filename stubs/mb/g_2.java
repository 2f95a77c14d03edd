// Shrunk name of play-services-basement's GooglePlayServicesRepairableException (served): hands on to it; s is the connection status code.
package mb;

import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class g_2 extends GooglePlayServicesRepairableException {
    public final int s;

    public g_2(int connectionStatusCode, String message, Intent intent) {
        super(connectionStatusCode, message, intent);
        this.s = connectionStatusCode;
    }
}
