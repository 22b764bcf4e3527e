// Stand-in for Sendbird UIKit's open channel fragment (the app's customised copy; not served here): the block-limit box's listener.
package app.callback;

import chat.view.DialogCloseListener;
import chat.view.DialogResult;

/** The block-limit box only informs: closing it does nothing more. */
public final class BlockLimitDialogListener implements DialogCloseListener {
    @Override
    public void onNowDialogClose(int i, DialogResult dialogResult) {
    }
}
