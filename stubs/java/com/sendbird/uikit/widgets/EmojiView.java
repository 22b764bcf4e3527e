// Stand-in for Sendbird UIKit (not served here): the emoji view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiView extends android.widget.FrameLayout {

    public EmojiView(Context context) {
        super(context);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.sendbird.android.Emoji emoji;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawEmoji(EmojiView view, com.sendbird.android.Emoji emoji) {
        view.emoji = emoji;
    }

    public com.sendbird.android.Emoji getEmoji() {
        return emoji;
    }
}
