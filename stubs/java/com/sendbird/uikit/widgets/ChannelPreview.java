// Stand-in for Sendbird UIKit (not served here): the channel preview of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ChannelPreview extends android.widget.FrameLayout {

    public ChannelPreview(Context context) {
        super(context);
    }

    public ChannelPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
