// Stand-in for Sendbird UIKit (not served here): the open channel image file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OpenChannelImageFileMessageView extends android.widget.FrameLayout {

    public OpenChannelImageFileMessageView(Context context) {
        super(context);
    }

    public OpenChannelImageFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
