// Stand-in for Sendbird UIKit (not served here): the emoji reaction count view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiReactionCountView extends android.widget.FrameLayout {

    public EmojiReactionCountView(Context context) {
        super(context);
    }

    public EmojiReactionCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.sendbird.android.Reaction reaction;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawReaction(EmojiReactionCountView view, com.sendbird.android.Reaction reaction) {
        view.reaction = reaction;
    }

    public com.sendbird.android.Reaction getReaction() {
        return reaction;
    }
}
