/*
 * Runnable that calls onUserReceivedInvitation on every channel handler registered on the given
 * SendBird instance, passing the group channel, the stored invitee user and the invited users
 * list. It iterates the handler map's values directly rather than a copy, so the map must not
 * change while it runs.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserInvitationNotifier implements Runnable {

    public final SendBird manager;
    public final GroupChannel groupChannel;
    public final User invitee;
    public final List invitedUsers;

    public UserInvitationNotifier(SendBird manager, GroupChannel groupChannel, User invitee, ArrayList invitedUsers) {
        this.manager = manager;
        this.groupChannel = groupChannel;
        this.invitee = invitee;
        this.invitedUsers = invitedUsers;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : (Collection<SendBirdChannelHandler>) this.manager.channelHandlers.values()) {
            handler.onUserReceivedInvitation(groupChannel, invitee, invitedUsers);
        }
    }
}
