// Plain stand-in for the Facebook SDK's DeviceAuthDialog (SDK not in the build): no device login runs, so nothing completes.
package com.facebook.login;

import java.util.Date;

public class c_2 {
    public static void x2(c_2 dialog, String applicationId, com.facebook.internal.j_2.c_2 permissions,
                          String accessToken, Date expirationTime, Date dataAccessExpirationTime) {
    }
}
