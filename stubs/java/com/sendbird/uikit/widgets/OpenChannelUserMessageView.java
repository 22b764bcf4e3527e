// Stand-in for Sendbird UIKit (not served here): the open channel user message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OpenChannelUserMessageView extends android.widget.FrameLayout {

    public OpenChannelUserMessageView(Context context) {
        super(context);
    }

    public OpenChannelUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
