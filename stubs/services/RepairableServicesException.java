// Readable name of play-services-basement's GooglePlayServicesRepairableException: hands on to mb.g_2.
package services;

import android.content.Intent;

public class RepairableServicesException extends mb.g_2 {
    public RepairableServicesException(int connectionStatusCode, String message, Intent intent) {
        super(connectionStatusCode, message, intent);
    }
}
