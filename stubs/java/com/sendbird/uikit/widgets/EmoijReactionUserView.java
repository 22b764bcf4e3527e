// Stand-in for Sendbird UIKit (not served here): the emoij reaction user view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class EmoijReactionUserView extends android.widget.FrameLayout {

    public EmoijReactionUserView(Context context) {
        super(context);
    }

    public EmoijReactionUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.sendbird.android.User user;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawUser(EmoijReactionUserView view, com.sendbird.android.User user) {
        view.user = user;
    }

    public com.sendbird.android.User getUser() {
        return user;
    }
}
