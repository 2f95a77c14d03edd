// Plain stand-in for the Facebook SDK's CallbackManagerImpl (SDK not in the build): its Callback contract.
package platform;

import android.content.Intent;

public final class CallbackRegistry {
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
