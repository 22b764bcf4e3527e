/*
 * Runnable that tells each channel handler registered on the given SendBird instance that an
 * invitee declined an invitation. It passes the channel, inviter and invitee unchanged to each
 * handler, in the iteration order of channelHandlers.
 */
package com.sendbird.android;

public final class DeclinedInvitationNotifier implements Runnable {
    public final SendBird manager;
    public final GroupChannel channel;
    public final User inviter;
    public final Member invitee;
    public DeclinedInvitationNotifier(SendBird manager, GroupChannel channel, User inviter, Member invitee) {
        this.manager = manager;
        this.channel = channel;
        this.inviter = inviter;
        this.invitee = invitee;
    }
    @Override
    public void run() {
        for (SendBirdChannelHandler h : manager.channelHandlers.values()) {
            h.onUserDeclinedInvitation(channel, inviter, invitee);
        }
    }
}
