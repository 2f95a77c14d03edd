/*
 * Abstract data-binding base for the search screen. It forwards the binding component, root and
 * local field count to ViewDataBinding and keeps the progress indicator, results list and search
 * field in final public fields. SearchBindingImpl locates the views and passes them in constructor
 * order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator progressIndicator, RecyclerView resultsRecycler, TextInputEditText searchEditText, TextInputLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.resultsRecycler = resultsRecycler;
        this.searchEditText = searchEditText;
    }

    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

    public final androidx.recyclerview.widget.RecyclerView resultsRecycler;

    public final com.google.android.material.textfield.TextInputEditText searchEditText;

    /**
     * Zero, set once in the static block and shared by every instance.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
