/*
 * item click handler for the blocked-user list. a click asks SendBird to unblock the tapped user,
 * and UnblockUserCallback reports the outcome to the list's completion callback and to the
 * holder's owner.
 */
package app.callback;

import com.sendbird.android.User;
import com.sendbird.android.SendBird;

import chat.view.CompletionCallback;
import chat.view.MessageListClickListener;

final public class BlockedUserItemClickListener implements MessageListClickListener {
    public final BlockListHolder holder;

    public BlockedUserItemClickListener(BlockListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onListItemOnClick(int position, User user, CompletionCallback callback) {
        SendBird.unblockUser(user, new UnblockUserCallback(this, callback, user));
    }
}
