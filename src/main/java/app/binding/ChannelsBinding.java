/*
 * Abstract data-binding base for the channels screen. It passes the binding component, root and
 * local field count to ViewDataBinding, then stores the five views that ChannelsBindingImpl hands
 * in as final public fields. Unlike the row binding, it also exposes the top-level
 * ConstraintLayout as rootLayout, and the subclass clears that layout's tag before requesting the
 * first rebind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelsBinding extends ViewDataBinding {


    public ChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView channelsRecycler, MaterialTextView loginErrorMessage, ConstraintLayout rootLayout, CircularProgressIndicator progressView, FloatingActionButton searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelsRecycler = channelsRecycler;
        this.loginErrorMessage = loginErrorMessage;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.searchButton = searchButton;
    }

    public final androidx.recyclerview.widget.RecyclerView channelsRecycler;

    public final com.google.android.material.textview.MaterialTextView loginErrorMessage;

    public final ConstraintLayout rootLayout;

    public final com.google.android.material.progressindicator.CircularProgressIndicator progressView;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton searchButton;

    /**
     * Zero, set once in the static block; it does not depend on any instance.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
