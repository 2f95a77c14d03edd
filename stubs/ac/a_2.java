// play-services-basement's IObjectWrapper (served) under its shrunk name: its Stub's asInterface.
package ac;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface a_2 extends IObjectWrapper {
    final class a_3 {
        public static IObjectWrapper v0(IBinder binder) {
            return IObjectWrapper.Stub.asInterface(binder);
        }
    }
}
