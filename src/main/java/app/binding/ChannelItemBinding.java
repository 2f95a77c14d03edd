/*
 * Abstract data-binding base for one channel list row. The constructor passes the binding
 * component, root and local field count to ViewDataBinding. It then stores the five row views it
 * is given in final public fields. ChannelItemBindingImpl finds those views in the inflated layout
 * and supplies them, so callers reach each view through these fields instead of looking it up by
 * ID.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelItemBinding extends ViewDataBinding {


    public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView channelDescription, MaterialTextView channelName, AppCompatImageView chromecastIcon, MaterialButton deleteButton, SimpleDraweeView iconChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelDescription = channelDescription;
        this.channelName = channelName;
        this.chromecastIcon = chromecastIcon;
        this.deleteButton = deleteButton;
        this.iconChannel = iconChannel;
    }

    public final MaterialTextView channelDescription;

    public final MaterialTextView channelName;

    public final com.google.android.material.button.MaterialButton deleteButton;

    public final com.facebook.drawee.view.SimpleDraweeView iconChannel;


    public final androidx.appcompat.widget.AppCompatImageView chromecastIcon;


    /**
     * Zero, assigned once in the static initializer and shared by every instance.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
