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

    private com.sendbird.android.AdminMessage message;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawMessage(AdminMessageView view, com.sendbird.android.AdminMessage message) {
        view.message = message;
    }

    public com.sendbird.android.AdminMessage getMessage() {
        return message;
    }
}
