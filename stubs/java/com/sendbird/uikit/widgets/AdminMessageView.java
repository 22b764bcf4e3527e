// Stand-in for Sendbird UIKit (not served here): the admin message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class AdminMessageView extends android.widget.FrameLayout {

    public AdminMessageView(Context context) {
        super(context);
    }

    public AdminMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
