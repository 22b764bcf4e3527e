// Stand-in for Sendbird UIKit (not served here): the my message status view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MyMessageStatusView extends android.widget.FrameLayout {

    public MyMessageStatusView(Context context) {
        super(context);
    }

    public MyMessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
