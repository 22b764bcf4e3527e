// Stand-in for Sendbird UIKit (not served here): the message preview of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MessagePreview extends android.widget.FrameLayout {

    public MessagePreview(Context context) {
        super(context);
    }

    public MessagePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
