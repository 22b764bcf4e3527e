// Stand-in for Sendbird UIKit (not served here): the other video file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OtherVideoFileMessageView extends android.widget.FrameLayout {

    public OtherVideoFileMessageView(Context context) {
        super(context);
    }

    public OtherVideoFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
