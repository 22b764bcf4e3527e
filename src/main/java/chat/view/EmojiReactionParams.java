/*
 * Holder that carries the context and emoji options from the builder into the reaction view's
 * adapter.
 */
package chat.view;

import android.content.Context;

import java.util.List;

public final class EmojiReactionParams {
    public final Context context;
    public List emojiList;
    public List reactionList;
    public boolean showMoreButton;

    public EmojiReactionParams(Context context) {
        this.context = context;
    }
}
