/*
 * Abstract data-binding base for the video player screen. It forwards the binding component, root
 * and local field count to ViewDataBinding and stores ten views in final public fields. These are
 * four FrameLayout containers, three MaterialButtons, the top ConstraintLayout, a
 * FragmentContainerView for the video and a views counter text. VideoPlayerBindingImpl supplies
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoPlayerBinding extends ViewDataBinding {


    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainerView, FrameLayout buttonsContainer, FrameLayout commentsContainer, FrameLayout fullScreenAd, MaterialButton likeButton, ConstraintLayout rootLayout, MaterialButton maximizeChat, MaterialButton shareButton, FragmentContainerView videoContainer, MaterialTextView viewsCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainerView = adContainerView;
        this.buttonsContainer = buttonsContainer;
        this.commentsContainer = commentsContainer;
        this.fullScreenAd = fullScreenAd;
        this.likeButton = likeButton;
        this.rootLayout = rootLayout;
        this.maximizeChat = maximizeChat;
        this.shareButton = shareButton;
        this.videoContainer = videoContainer;
        this.viewsCounter = viewsCounter;
    }

    public final android.widget.FrameLayout adContainerView;

    public final android.widget.FrameLayout buttonsContainer;

    public final android.widget.FrameLayout commentsContainer;

    public final android.widget.FrameLayout fullScreenAd;

    public final com.google.android.material.button.MaterialButton likeButton;

    /**
     * Slot 0 of the mapped views; the subclass clears its tag before requesting the first rebind.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.google.android.material.button.MaterialButton maximizeChat;

    public final com.google.android.material.button.MaterialButton shareButton;


    /**
     * A FragmentContainerView, so the video is shown by a fragment placed in this container.
     */
    public final FragmentContainerView videoContainer;

    public final com.google.android.material.textview.MaterialTextView viewsCounter;


    /**
     * Zero, fixed in the static block.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
