/*
 * Fluent builder that gathers emoji, reaction and more-button settings into one
 * EmojiReactionParams, then builds an EmojiReactionView whose adapter is made from those values.
 */
package chat.view;

import android.content.Context;

import com.sendbird.android.Emoji;
import com.sendbird.android.Reaction;

import java.util.List;

public final class EmojiReactionDialogBuilder {
    public final EmojiReactionParams params;

    public EmojiReactionDialogBuilder(Context context) {
        this.params = new EmojiReactionParams(context);
    }

    public EmojiReactionDialogBuilder setEmojiList(List<Emoji> list) {
        this.params.emojiList = list;
        return this;
    }

    public EmojiReactionDialogBuilder setReactionList(List<Reaction> list) {
        this.params.reactionList = list;
        return this;
    }

    public EmojiReactionDialogBuilder setShowMoreButton(boolean z) {
        this.params.showMoreButton = z;
        return this;
    }

    /**
     * All setters must run before this call: the adapter is created here, so later setter calls do
     * not reach a view that was already returned.
     */
    public EmojiReactionView create() {
        EmojiReactionView emojiReactionView = new EmojiReactionView(this.params.context);
        emojiReactionView.initAdapter(this.params);
        return emojiReactionView;
    }
}
