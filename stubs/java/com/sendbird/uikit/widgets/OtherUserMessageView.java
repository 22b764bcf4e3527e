// Stand-in for Sendbird UIKit (not served here): the other user message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OtherUserMessageView extends android.widget.FrameLayout {

    public OtherUserMessageView(Context context) {
        super(context);
    }

    public OtherUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
