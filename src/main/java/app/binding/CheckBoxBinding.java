/*
 * Abstract data-binding base for a check box layout: it passes the binding component, root and
 * local field count to ViewDataBinding and keeps the given MaterialCheckBox in a final public
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {



    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;

    }

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    public static final int defaultFlag;


    static {
        defaultFlag = 0;
    }
}
