/*
 * click handler for one entry of a channel's member settings menu, fixed at construction by
 * menuType. types 0 to 2 open the operator, muted and banned member lists as new activities for
 * this channel's URL. type 3 and any other value log a line and pass the channel to the owner's
 * handleChannelAction.
 */
package app.callback;

import android.view.View;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.activities.BannedListActivity;
import com.sendbird.uikit.activities.MutedMemberListActivity;
import com.sendbird.uikit.activities.OperatorListActivity;

import log.ChatLog;

public final class MemberMenuClickListener implements View.OnClickListener {
    public final GroupChannel channel;
    public final int menuType;
    public final ReloadableFragment owner;

    public MemberMenuClickListener(ReloadableFragment owner, GroupChannel channel, int menuType) {
        this.menuType = menuType;
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        // only the log text differs between case 3 and the default branch, so an unknown menuType
        // still runs the channel action.
        switch (menuType) {
            case 0:
                ChatLog.dev("++ operation item clicked");
                // each list screen receives the channel only by its URL, built with the owner's
                // context.
                owner.startActivity(OperatorListActivity.newIntent(owner.getContext(), channel.getUrl()));
                return;
            case 1:
                ChatLog.dev("++ muted item clicked");
                owner.startActivity(MutedMemberListActivity.newIntent(owner.getContext(), channel.getUrl()));
                return;
            case 2:
                ChatLog.dev("++ banned item clicked");
                owner.startActivity(BannedListActivity.newIntent(owner.getContext(), channel.getUrl()));
                return;
            case 3:
                ChatLog.dev("++ freeze item clicked");
                owner.handleChannelAction(channel);
                return;
            default:
                ChatLog.dev("++ menu action clicked");
                owner.handleChannelAction(channel);
                return;
        }
    }
}
