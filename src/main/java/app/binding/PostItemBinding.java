/*
 * Abstract data-binding base for one post row. It passes the binding component, root and local
 * field count to ViewDataBinding and keeps four views in final public fields: the user icon, the
 * date text, the emoji-capable content text and a button. PostItemBindingImpl finds these views
 * and supplies them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public abstract class PostItemBinding extends ViewDataBinding {

    public PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView appIconUser, TextView appTextDate, EmojiTextView content, MaterialButton moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIconUser = appIconUser;
        this.appTextDate = appTextDate;
        this.content = content;
        this.moreButton = moreButton;
    }

    public final com.facebook.drawee.view.SimpleDraweeView appIconUser;

    public final TextView appTextDate;

    public final androidx.emoji.widget.EmojiTextView content;

    public final MaterialButton moreButton;

    /**
     * Zero, assigned once in the static block.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
