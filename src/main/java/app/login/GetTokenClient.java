/*
 * ServiceClient fixed to three integer constants, leaving only the context and application ID to
 * the caller.
 */
package app.login;

import android.content.Context;

import platform.ServiceClient;

public final class GetTokenClient extends ServiceClient {

    public GetTokenClient(Context context, String applicationId) {
        super(context, 65536, 65537, 20121101, applicationId);
    }
}
