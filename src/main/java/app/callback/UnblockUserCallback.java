/*
 * result handler that BlockedUserItemClickListener passes to SendBird.unblockUser for one user. on
 * failure it logs and reports false. on success it logs, reports true, then marks the user as not
 * blocked in the block manager reached through the listener's holder.
 */
package app.callback;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.lp;

import chat.view.CompletionCallback;
import chat.view.ItemRemovalCallback;
import log.AppLog;

final public class UnblockUserCallback implements lp {
    public final BlockedUserItemClickListener outer;
    public final CompletionCallback callback;
    public final User user;

    public UnblockUserCallback(BlockedUserItemClickListener outer, CompletionCallback callback, User user) {
        this.outer = outer;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void onUnblocked(SendBirdException e) {
        if (e != null) {
            AppLog.e("showBlockList()_unblockUser_error === " + e);
            ((ItemRemovalCallback) callback).onComplete(false);
            return;
        }

        AppLog.e("showBlockList()_unblockUser_success === " + user);

        ((ItemRemovalCallback) callback).onComplete(true);
        outer.holder.owner.blockUserManager.setBlockUser(user, false);
    }
}
