// Plain stand-in for the Facebook SDK's PlatformServiceClient (SDK not in the build): nothing binds the service, so only the constructor.
package platform;

import android.content.Context;

public class ServiceClient {
    public ServiceClient(Context context, int requestMessage, int replyMessage, int protocolVersion, String applicationId) {
    }
}
