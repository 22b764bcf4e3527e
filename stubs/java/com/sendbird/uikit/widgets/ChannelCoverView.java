// Stand-in for Sendbird UIKit (not served here): the channel cover view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ChannelCoverView extends android.widget.FrameLayout {

    public ChannelCoverView(Context context) {
        super(context);
    }

    public ChannelCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
