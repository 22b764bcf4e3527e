// Stand-in for Sendbird UIKit (not served here): the timeline message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class TimelineMessageView extends android.widget.FrameLayout {

    public TimelineMessageView(Context context) {
        super(context);
    }

    public TimelineMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.sendbird.android.BaseMessage message;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawTimeline(TimelineMessageView view, com.sendbird.android.BaseMessage message) {
        view.message = message;
    }

    public com.sendbird.android.BaseMessage getMessage() {
        return message;
    }
}
