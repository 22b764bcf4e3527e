// Stand-in for Sendbird UIKit (not served here): the open channel video file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OpenChannelVideoFileMessageView extends android.widget.FrameLayout {

    public OpenChannelVideoFileMessageView(Context context) {
        super(context);
    }

    public OpenChannelVideoFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
