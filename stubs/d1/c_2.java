// Shrunk name of androidx DialogFragment: hands on to androidx.fragment.app.DialogFragment. The
// shrunk lifecycle methods are called from the real ones; V stands for mCalled.
package d1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class c_2 extends DialogFragment {
    public boolean V;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        J1(savedInstanceState);
    }

    /** onCreate */
    public void J1(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return t2(savedInstanceState);
    }

    /** onCreateDialog */
    public Dialog t2(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L1();
    }

    /** onDestroy */
    public void L1() {
        V = true;
    }

    /** requireContext */
    public final Context f2() {
        return requireContext();
    }
}
