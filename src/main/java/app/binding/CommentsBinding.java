/*
 * Abstract data-binding base for the comments screen. It forwards the binding component, root and
 * local field count to ViewDataBinding and keeps five views in final public fields. The views are
 * the comment input, the comments list, the top ConstraintLayout, a scroll-to-bottom button and a
 * text input layout. CommentsBindingImpl locates these views and supplies them in constructor
 * order.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CommentsBinding extends ViewDataBinding {



    public CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText commentEditText, RecyclerView commentsRecycler, ConstraintLayout rootLayout, FloatingActionButton scrollToBottomButton, TextInputLayout userNameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEditText = commentEditText;
        this.commentsRecycler = commentsRecycler;
        this.rootLayout = rootLayout;
        this.scrollToBottomButton = scrollToBottomButton;
        this.userNameLayout = userNameLayout;
    }

    public final com.google.android.material.textfield.TextInputEditText commentEditText;

    public final androidx.recyclerview.widget.RecyclerView commentsRecycler;

    public final ConstraintLayout rootLayout;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton scrollToBottomButton;

    public final com.google.android.material.textfield.TextInputLayout userNameLayout;


    /**
     * Zero, fixed in the static block and identical for every instance.
     */
    public static final int defaultFlag;



    static {
        defaultFlag = 0;
    }
}
