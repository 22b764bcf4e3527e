/*
 * Receives channel events as a SendBirdChannelHandler and forwards the group-channel ones to a
 * single collection, tagging each call with the matching CollectionEventSource. Callbacks that
 * report a BaseChannel drop the event unless it is a GroupChannel, so events for other channel
 * types never reach the collection. Depending on the event, the collection is called through a, b,
 * c, d, e or f. Reaction and thread-info events first change the message cached in
 * MessageDataSource, and only then notify the collection.
 */
package com.sendbird.android;

import java.util.List;

public final class GroupChannelEventForwarder extends SendBirdChannelHandler {
    /**
     * The sole target of every forwarded event, set once in the constructor.
     */
    public final BaseCollection collection;

    public GroupChannelEventForwarder(BaseCollection collection) {
        this.collection = collection;
    }

    @Override
    public void onChannelChanged(BaseChannel channel) {
        // Any channel that is not a GroupChannel is ignored here, as in every callback that
        // receives a BaseChannel.
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_CHANNEL_CHANGED, (GroupChannel) channel);
    }

    @Override
    public void onChannelDeleted(String channelUrl, ChannelType channelType) {
        if (channelType != ChannelType.GROUP) return;
        // The event carries only a URL and a type, so the channel object comes from
        // ChannelDataSource's channel map.
        GroupChannel channel = (GroupChannel) ChannelDataSource.getInstance().channels.get(channelUrl);
        // A channel missing from that map leaves nothing to pass on, so the deletion is dropped
        // and the collection is not told.
        if (channel == null) return;
        collection.b(CollectionEventSource.EVENT_CHANNEL_DELETED, channel);
    }

    @Override
    public void onChannelFrozen(BaseChannel channel) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_CHANNEL_FROZEN, (GroupChannel) channel);
    }

    @Override
    public void onChannelHidden(GroupChannel channel) {
        collection.a(CollectionEventSource.EVENT_CHANNEL_HIDDEN, channel);
    }

    @Override
    public void onChannelMemberCountChanged(List<GroupChannel> channels) {
        // Member count changes arrive as a list and go to c in one call, not one call per channel.
        collection.c(CollectionEventSource.EVENT_CHANNEL_MEMBER_COUNT_CHANGED, channels);
    }

    @Override
    public void onChannelUnfrozen(BaseChannel channel) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_CHANNEL_UNFROZEN, (GroupChannel) channel);
    }

    @Override
    public void onDeliveryReceiptUpdated(GroupChannel channel) {
        collection.a(CollectionEventSource.EVENT_DELIVERY_RECEIPT_UPDATED, channel);
    }

    @Override
    public void onMentionReceived(BaseChannel channel, BaseMessage message) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_MENTION, (GroupChannel) channel);
    }

    @Override
    public void onMessageDeleted(BaseChannel channel, long messageId) {
        if (!(channel instanceof GroupChannel)) return;
        // The deleted message is known only by its id, which e receives with the channel.
        collection.e(CollectionEventSource.EVENT_MESSAGE_DELETED, (GroupChannel) channel, messageId);
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        if (!(channel instanceof GroupChannel)) return;
        // Received messages go to d, while message, reaction and thread-info updates go to f.
        collection.d(CollectionEventSource.EVENT_MESSAGE_RECEIVED, (GroupChannel) channel);
    }

    @Override
    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        if (!(channel instanceof GroupChannel)) return;
        collection.f(CollectionEventSource.EVENT_MESSAGE_UPDATED, (GroupChannel) channel);
    }

    @Override
    public void onOperatorUpdated(BaseChannel channel) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_OPERATOR_UPDATED, (GroupChannel) channel);
    }

    @Override
    public void onReactionUpdated(BaseChannel channel, ReactionEvent event) {
        if (!(channel instanceof GroupChannel)) return;
        // The event names the message by id; the reaction is applied to the instance held in
        // MessageDataSource, so the collection sees it already updated.
        final BaseMessage message = MessageDataSource.getInstance().get(event.getMessageId());
        // If the message is not cached, the reaction is neither applied nor forwarded.
        if (message == null) return;
        message.applyReactionEvent(event);
        collection.f(CollectionEventSource.EVENT_REACTION_UPDATED, (GroupChannel) channel);
    }

    @Override
    public void onReadReceiptUpdated(GroupChannel channel) {
        collection.a(CollectionEventSource.EVENT_READ_RECEIPT_UPDATED, channel);
    }

    @Override
    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent event) {
        if (!(channel instanceof GroupChannel)) return;
        // The thread-info change targets the message by its target id and is applied to the cached
        // instance before forwarding.
        final BaseMessage message = MessageDataSource.getInstance().get(event.getTargetMessageId());
        // An uncached target message means the event is dropped without notifying the collection.
        if (message == null) return;
        message.applyThreadInfoUpdateEvent(event);
        collection.f(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, (GroupChannel) channel);
    }

    @Override
    public void onTypingStatusUpdated(GroupChannel channel) {
        collection.a(CollectionEventSource.EVENT_TYPING_STATUS_UPDATED, channel);
    }

    @Override
    public void onUserBanned(BaseChannel channel, User user) {
        if (!(channel instanceof GroupChannel)) return;

        final GroupChannel groupChannel = (GroupChannel) channel;
        // Example: if the current user's state is NONE in a non-public channel, b is called; in a
        // public channel, or while the user is still in another state, a gets the same event
        // source.
        if (groupChannel.getMyMemberState() == MembershipState.NONE && !groupChannel.isPublic()) {
            collection.b(CollectionEventSource.EVENT_USER_BANNED, groupChannel);
        } else {
            collection.a(CollectionEventSource.EVENT_USER_BANNED, groupChannel);
        }
    }

    @Override
    public void onUserDeclinedInvitation(GroupChannel channel, User inviter, User invitee) {
        // Uses the same test as bans: member state NONE in a non-public channel sends the event to
        // b, anything else to a.
        if (channel.getMyMemberState() == MembershipState.NONE && !channel.isPublic()) {
            collection.b(CollectionEventSource.EVENT_USER_DECLINED_INVITATION, channel);
        } else {
            collection.a(CollectionEventSource.EVENT_USER_DECLINED_INVITATION, channel);
        }
    }

    @Override
    public void onUserJoined(GroupChannel channel, User user) {
        collection.a(CollectionEventSource.EVENT_USER_JOINED, channel);
    }

    @Override
    public void onUserLeft(GroupChannel channel, User user) {
        // A leave follows the same rule, so b is reached only when the current user is NONE in a
        // non-public channel.
        if (channel.getMyMemberState() == MembershipState.NONE && !channel.isPublic()) {
            collection.b(CollectionEventSource.EVENT_USER_LEFT, channel);
        } else {
            collection.a(CollectionEventSource.EVENT_USER_LEFT, channel);
        }
    }

    @Override
    public void onUserMuted(BaseChannel channel, User user) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_USER_MUTED, (GroupChannel) channel);
    }

    @Override
    public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<User> invitees) {
        collection.a(CollectionEventSource.EVENT_USER_RECEIVED_INVITATION, channel);
    }

    @Override
    public void onUserUnbanned(BaseChannel channel, User user) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_USER_UNBANNED, (GroupChannel) channel);
    }

    @Override
    public void onUserUnmuted(BaseChannel channel, User user) {
        if (!(channel instanceof GroupChannel)) return;
        collection.a(CollectionEventSource.EVENT_USER_UNMUTED, (GroupChannel) channel);
    }
}
