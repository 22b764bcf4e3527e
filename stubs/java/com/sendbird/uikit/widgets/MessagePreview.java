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

    private com.sendbird.android.BaseMessage message;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawMessage(MessagePreview view, com.sendbird.android.BaseMessage message) {
        view.message = message;
    }

    public com.sendbird.android.BaseMessage getMessage() {
        return message;
    }
}
