// Stand-in for Sendbird UIKit (not served here): the my image file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MyImageFileMessageView extends android.widget.FrameLayout {

    public MyImageFileMessageView(Context context) {
        super(context);
    }

    public MyImageFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
