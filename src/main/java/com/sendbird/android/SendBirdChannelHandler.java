package com.sendbird.android;

import androidx.annotation.NonNull;
import java.util.List;
import java.util.Map;

/**
 * An abstract class for a handler to deal with receiving channel updates, including messages, metadata and user events.
 * Extend this to handle receiving events from channels.
 */
public abstract class SendBirdChannelHandler {
    /**
     * Constructor for {@link SendBirdChannelHandler}.
     */
    public SendBirdChannelHandler() {
    }

    /**
     * Called when a new message is received in a channel.
     *
     * @param baseChannel A {@link BaseChannel} object from which the event was sent.
     * @param baseMessage  A {@link BaseMessage} object to be received.
     */
    public abstract void onMessageReceived(@NonNull BaseChannel baseChannel, @NonNull BaseMessage baseMessage);


    /**
     * Called when a message is updated in a channel.
     *
     * @param baseChannel A {@link BaseChannel} object from which the event was sent
     * @param baseMessage A {@link BaseMessage} object to be updated
     */
    public void onMessageUpdated(@NonNull BaseChannel baseChannel, @NonNull BaseMessage baseMessage) {}

    /**
     * Called when a message is deleted in a channel.
     *
     * @param baseChannel A {@link BaseChannel} object from which the event was sent.
     * @param msgId The ID of the deleted message.
     */
    @SuppressWarnings("unused")
    public void onMessageDeleted(@NonNull BaseChannel baseChannel, long msgId) {}


    /**
     * Called when a channel is changed.
     *
     * @param groupChannel A {@link BaseChannel} object which has been changed
     */
    @SuppressWarnings("unused")
    public void onChannelChanged(@NonNull BaseChannel groupChannel) {}


    /**
     * Called when a channel is deleted.
     *
     * @param channelUrl  A {@link BaseChannel} url which has been deleted
     * @param channelType A {@link ChannelType} that indicates whether this channel is a group channel or open channel
     */
    @SuppressWarnings("unused")
    public void onChannelDeleted(@NonNull String channelUrl, @NonNull ChannelType channelType) {}


    /**
     * Called when a user is mentioned in a message.
     *
     * @param channel A {@link BaseChannel} object from which message was sent
     * @param message The {@link BaseMessage} that mentions another user
     */
    @SuppressWarnings("unused")
    public void onMentionReceived(@NonNull BaseChannel channel, @NonNull BaseMessage message) {}


    /**
     * Called when a read receipt is updated in a group channel.
     *
     * @param groupChannel A {@link GroupChannel} object which has been changed
     */
    public void onReadReceiptUpdated(@NonNull GroupChannel groupChannel) {
    }


    /**
     * Called when a delivery receipt is updated in a group channel.
     *
     * @param groupChannel A {@link GroupChannel} object which has been changed
     */
    public void onDeliveryReceiptUpdated(@NonNull GroupChannel groupChannel) {
    }


    /**
     * Called when the typing status in a group channel is updated.
     *
     * @param groupChannel A {@link GroupChannel} object which has been changed
     */
    public void onTypingStatusUpdated(@NonNull GroupChannel groupChannel) {
    }


    /**
     * Called when a group channel is hidden.
     *
     * @param groupChannel A {@link GroupChannel} object which has been hidden
     */
    @SuppressWarnings("unused")
    public void onChannelHidden(@NonNull GroupChannel groupChannel) {}


    /**
     * Called when a user is banned from a channel.
     *
     * @param baseChannel A {@link BaseChannel} object where user was banned
     * @param user           A {@link User} object who was banned
     */
    @SuppressWarnings("unused")
    public void onUserBanned(@NonNull BaseChannel baseChannel, @NonNull User user) {}


    /**
     * Called when a user is unbanned from a channel.
     *
     * @param baseChannel A {@link BaseChannel} object where user was unbanned
     * @param user           A {@link User} object who was unbanned
     */
    @SuppressWarnings("unused")
    public void onUserUnbanned(@NonNull BaseChannel baseChannel, @NonNull User user) {}


    /**
     * Called when a user enters an open channel.
     *
     * @param openChannel A {@link OpenChannel} object in which user entered
     * @param user           A {@link User} object who entered
     */
    @SuppressWarnings("unused")
    public void onUserEntered(@NonNull OpenChannel openChannel, @NonNull User user) {}


    /**
     * Called when a user exits an open channel.
     *
     * @param openChannel A {@link OpenChannel} object from which user exited
     * @param user           A {@link User} object who exited
     */
    @SuppressWarnings("unused")
    public void onUserExited(@NonNull OpenChannel openChannel, @NonNull User user) {}


    /**
     * Called when a user is muted in a channel.
     *
     * @param baseChannel A {@link BaseChannel} object
     * @param user           A {@link User} object who was muted
     */
    @SuppressWarnings("unused")
    public void onUserMuted(@NonNull BaseChannel baseChannel, @NonNull User user) {}


    /**
     * Called when a user is unmuted in a channel.
     *
     * @param baseChannel A {@link BaseChannel} object
     * @param user           A {@link User} object who was unmuted
     */
    @SuppressWarnings("unused")
    public void onUserUnmuted(@NonNull BaseChannel baseChannel, @NonNull User user) {}


    /**
     * Called when a channel is frozen.
     *
     * @param baseChannel A {@link BaseChannel} object to be frozen
     */
    @SuppressWarnings("unused")
    public void onChannelFrozen(@NonNull BaseChannel baseChannel) {}


    /**
     * Called when a channel is unfrozen.
     *
     * @param baseChannel A {@link BaseChannel} object to be unfrozen
     */
    @SuppressWarnings("unused")
    public void onChannelUnfrozen(@NonNull BaseChannel baseChannel) {}


    /**
     * Called when the operators of a channel are updated.
     *
     * @param baseChannel A {@link BaseChannel} object updated
     */
    @SuppressWarnings("unused")
    public void onOperatorUpdated(@NonNull BaseChannel baseChannel) {}


    /**
     * Called when the metadata associated with a channel is updated.
     *
     * @param baseChannel A {@link BaseChannel} object updated
     * @param data           Metadata as a map
     */
    @SuppressWarnings("unused")
    public void onMetaDataUpdated(@NonNull BaseChannel baseChannel, @NonNull Map<String, String> data) {}


    /**
     * Called when the metadata associated with a channel is deleted.
     *
     * @param baseChannel A {@link BaseChannel} object deleted
     * @param keys           Keys of the metadata as a list
     */
    @SuppressWarnings("unused")
    public void onMetaDataDeleted(@NonNull BaseChannel baseChannel, @NonNull List<String> keys) {}


    /**
     * Called when the metadata associated with a channel is created.
     *
     * @param baseChannel A {@link BaseChannel} object created
     * @param data           Metadata as a map
     */
    @SuppressWarnings("unused")
    public void onMetaDataCreated(@NonNull BaseChannel baseChannel, @NonNull Map<String, String> data) {}


    /**
     * Called when the metacounters associated with a channel are created.
     *
     * @param baseChannel A {@link BaseChannel} object where metacounters are to be created
     * @param metaCounters    Metacounters as a map
     */
    @SuppressWarnings("unused")
    public void onMetaCountersCreated(@NonNull BaseChannel baseChannel, @NonNull Map<String, Integer> metaCounters) {}


    /**
     * Called when the metacounters associated with a channel are updated.
     *
     * @param baseChannel A {@link BaseChannel} object where metacounters are to be updated
     * @param metaCounters    Metacounters as a map
     */
    @SuppressWarnings("unused")
    public void onMetaCountersUpdated(@NonNull BaseChannel baseChannel, @NonNull Map<String, Integer> metaCounters) {}


    /**
     * Called when metacounters associated with a channel are deleted.
     *
     * @param baseChannel A {@link BaseChannel} object where metacounters are to be deleted
     * @param keys           A list of keys
     */
    @SuppressWarnings("unused")
    public void onMetaCountersDeleted(@NonNull BaseChannel baseChannel, @NonNull List<String> keys) {}


    /**
     * Called when a thread information notification is received.
     */
    @SuppressWarnings("unused")
    public void onThreadInfoUpdated(@NonNull BaseChannel baseChannel, @NonNull ThreadInfoUpdateEvent threadInfoUpdateEvent) {}

    /**
     * Called when the reaction is added or deleted to a message in a channel.
     */
    public void onReactionUpdated(@NonNull BaseChannel baseChannel, @NonNull ReactionEvent reactionEvent) {}

    /**
     * Called when a poll is updated.
     *
     * @param poll An updated {@link PollResult} object
     */
    public void onPollUpdated(@NonNull PollResult poll) {
    }

    /**
     * Called when a new vote is updated.
     *
     * @param pollVote A {@link PollVoteCountUpdate} object
     */
    public void onPollVoted(@NonNull PollVoteCountUpdate pollVote) {
    }

    /**
     * Called when the number of members in group channels changes.
     *
     * @param groupChannels A list of {@link GroupChannel} objects where the number of members has changed
     */
    public void onChannelMemberCountChanged(@NonNull List<GroupChannel> groupChannels) {
    }

    /**
     * Called when the number of participants in open channels changes.
     *
     * @param openChannels A list of {@link OpenChannel} objects where the number of participants has changed
     */
    public void onChannelParticipantCountChanged(@NonNull List<OpenChannel> openChannels) {
    }


    /**
     * Called when a user joins a group channel.
     *
     * @param groupChannel  A {@link GroupChannel} object which has been changed
     * @param user            A {@link User} object who joined
     */
    public void onUserJoined(@NonNull GroupChannel groupChannel, @NonNull User user) {
    }


    /**
     * Called when a user leaves a group channel.
     *
     * @param groupChannel  A {@link GroupChannel} object which has been changed
     * @param user            A {@link User} object who left
     */
    public void onUserLeft(@NonNull GroupChannel groupChannel, @NonNull User user) {
    }


    /**
     * Called when users are invited to a group channel.
     *
     * @param groupChannel A {@link GroupChannel} object for the channel the users were invited to.
     * @param inviter         A {@link User} object who invited
     * @param invitees        A list of invited {@link User} objects
     */
    @SuppressWarnings("unused")
    public void onUserReceivedInvitation(@NonNull GroupChannel groupChannel, @NonNull User inviter, @NonNull List<User> invitees) {
    }

    /**
     * Called when a user declines an invitation to a group channel.
     *
     * @param groupChannel A {@link GroupChannel} object for the channel of the invitation.
     * @param invitee         A {@link User} object who was invited
     * @param inviter         A {@link User} object who invited
     */
    @SuppressWarnings("unused")
    public void onUserDeclinedInvitation(@NonNull GroupChannel groupChannel, @NonNull User invitee, @NonNull User inviter) {
    }
}
