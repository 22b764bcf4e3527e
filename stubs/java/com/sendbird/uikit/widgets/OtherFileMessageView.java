// Stand-in for Sendbird UIKit (not served here): the other file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OtherFileMessageView extends android.widget.FrameLayout {

    public OtherFileMessageView(Context context) {
        super(context);
    }

    public OtherFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
