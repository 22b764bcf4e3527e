// Stand-in for Sendbird UIKit (not served here): the my video file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MyVideoFileMessageView extends android.widget.FrameLayout {

    public MyVideoFileMessageView(Context context) {
        super(context);
    }

    public MyVideoFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
