// Stand-in for Sendbird UIKit (not served here): the emoji reaction list view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiReactionListView extends android.widget.FrameLayout {

    public EmojiReactionListView(Context context) {
        super(context);
    }

    public EmojiReactionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
