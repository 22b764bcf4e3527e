// Stand-in for Sendbird UIKit (not served here): the my user message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MyUserMessageView extends android.widget.FrameLayout {

    public MyUserMessageView(Context context) {
        super(context);
    }

    public MyUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
