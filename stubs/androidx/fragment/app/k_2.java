// Shrunk name of androidx Fragment: hands on to androidx.fragment.app.Fragment. The shrunk
// lifecycle methods are called from the real ones; V stands for mCalled, x_3 for the arguments.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public class k_2 extends Fragment {
    public boolean V;
    public Bundle x_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        x_3 = getArguments();
        J1(savedInstanceState);
    }

    /** onCreate */
    public void J1(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K1(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View K1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        W1(view, savedInstanceState);
    }

    /** onViewCreated */
    public void W1(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onPause() {
        super.onPause();
        Q1();
    }

    /** onPause */
    public void Q1() {
        V = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        S1();
    }

    /** onResume */
    public void S1() {
        V = true;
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

    /** getActivity */
    public final FragmentActivity f1() {
        return getActivity();
    }

    /** requireActivity */
    public final FragmentActivity e2() {
        return requireActivity();
    }

    /** requireContext */
    public final Context f2() {
        return requireContext();
    }

    /** getString */
    public final String z1(int resId) {
        return getString(resId);
    }

    /** isAdded */
    public final boolean C1() {
        return isAdded();
    }

    /** getContext */
    public final Context i1() {
        return getContext();
    }

    /** registerForActivityResult */
    public final <I, O> f.c_2<I> d2(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new f.c_2<>(registerForActivityResult(contract, callback));
    }
}
