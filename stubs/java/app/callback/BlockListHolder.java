// Stand-in for Sendbird UIKit's open channel fragment (the app's customised copy; not served here): the block list box's holder of the fragment.
package app.callback;

/** Ties the block list box to the chat panel whose block list it shows. */
public final class BlockListHolder {
    public final ChatInputView owner;

    public BlockListHolder(ChatInputView owner) {
        this.owner = owner;
    }
}
