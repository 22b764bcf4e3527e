// Stand-in for Sendbird UIKit's open channel fragment (the app's customised copy; not served here): the block confirm box's listener, under the name its caller uses.
package app.callback;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import chat.view.DialogCloseListener;
import chat.view.DialogResult;
import log.AppLog;

/**
 * The block button of the confirm box blocks the panel's block target on the chat server; once
 * blocked, the user joins the panel's local block list. Closing the box blocks no one.
 */
public final class MykSetViewHolder implements DialogCloseListener {
    public final BlockUserClickListener outer;
    /** "[nickname] ", as the confirm text began. */
    public final String prefix;

    public MykSetViewHolder(BlockUserClickListener outer, String prefix) {
        this.outer = outer;
        this.prefix = prefix;
    }

    @Override
    public void onNowDialogClose(int i, DialogResult dialogResult) {
        if (dialogResult != DialogResult.BLOCK) return;
        final ChatInputView panel = outer.chatInputView;
        final User target = panel.blockTargetUser;
        SendBird.blockUser(target, (user, e) -> {
            if (e != null) {
                AppLog.e("blockUser_error === " + prefix + e);
                return;
            }
            panel.blockUserManager.setBlockUser(user, true);
        });
    }
}
