// FirebaseUI's ViewModelBase (not in the build) as AppViewModel extends it: an AndroidViewModel.
package b7;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

public abstract class c_2<T> extends AndroidViewModel {
    public c_2(Application application) {
        super(application);
    }
}
