/*
 * Replacement of androidx.emoji's EmojiTextView; emoji (v1) is not served. AppCompatTextView
 * already draws emoji through the served emoji2 once EmojiCompat is set up, so this hands on to it.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
