// Stand-in for Sendbird UIKit (not served here): the open channel file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OpenChannelFileMessageView extends android.widget.FrameLayout {

    public OpenChannelFileMessageView(Context context) {
        super(context);
    }

    public OpenChannelFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
