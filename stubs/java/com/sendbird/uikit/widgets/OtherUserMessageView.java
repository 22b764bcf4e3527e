// Stand-in for Sendbird UIKit (not served here): the other user message view of the chat UI, a frame holding its content binding.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OtherUserMessageView extends android.widget.FrameLayout {

    /** The binding of the row's content, inflated into this view. */
    public final app.binding.OtherUserMessageComponentBinding k;

    public OtherUserMessageView(Context context) {
        this(context, null);
    }

    public OtherUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = app.binding.OtherUserMessageComponentBinding.inflate(android.view.LayoutInflater.from(context), this, true);
    }
}
