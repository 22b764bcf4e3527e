// Stand-in for Sendbird UIKit (not served here): the my user message view of the chat UI, a frame holding its content binding.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MyUserMessageView extends android.widget.FrameLayout {

    /** The binding of the row's content, inflated into this view. */
    public final app.binding.MyUserMessageComponentBinding k;

    public MyUserMessageView(Context context) {
        this(context, null);
    }

    public MyUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = app.binding.MyUserMessageComponentBinding.inflate(android.view.LayoutInflater.from(context), this, true);
    }
}
