// Stand-in for Sendbird UIKit (not served here): the open channel ogtag view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OpenChannelOgtagView extends android.widget.FrameLayout {

    public OpenChannelOgtagView(Context context) {
        super(context);
    }

    public OpenChannelOgtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
