// Stand-in for Sendbird UIKit (not served here): the my file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MyFileMessageView extends android.widget.FrameLayout {

    public MyFileMessageView(Context context) {
        super(context);
    }

    public MyFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
