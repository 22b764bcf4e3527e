/*
 * Turns one decoded server response into an action to run later. call() applies the response to
 * shared state: the handler's unread count info, the ChannelDataSource channel map and
 * MessageDataSource. It then returns at most one Runnable, or null. onResultForUiThread receives
 * that Runnable and any error, passes both to the result callback, and runs the Runnable only when
 * there is no error. Responses with a request id are replies to the client's own sends or edits,
 * while all others are server pushes and are handled only when SendBird.isLoggedIn() reports true.
 */
package com.sendbird.android;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.log.Logger;

/**
 * Single-use task holding one response. The work is split between call(), which resolves the
 * channel, writes caches and chooses a notifier, and onResultForUiThread, which delivers the
 * chosen notifier.
 */
public final class ResponseTask extends AbstractTask {
    /**
     * Client object passed into most of the notifier tasks; its unreadCountInfo is updated before
     * any type-specific handling.
     */
    public final SendBird handler;
    /**
     * Response to process; its type, channel URL, request id and JSON payload drive every branch
     * below.
     */
    public final ResponseMessage response;
    /**
     * Optional callback; onResultForUiThread invokes it before running the produced Runnable, and
     * skips it when null.
     */
    public final ResultHandler resultCallback;

    /**
     * The third argument is stored as resultCallback; nothing is validated here, so a null
     * callback simply means no result notification.
     */
    public ResponseTask(SendBird handler, ResponseMessage response, ResultHandler handler2) {
        this.handler = handler;
        this.response = response;
        this.resultCallback = handler2;
    }

    @Override
    public Runnable call() throws Exception {
        // Unread counts are applied before the error check and before any channel lookup, so even
        // a response that is about to be thrown as an error still refreshes the counts when it
        // carries unread_cnt. The notifier is posted only when update() returns true.
        JsonObject unreadJso = this.response.getJsonElement().getAsJsonObject();
        if (unreadJso != null && unreadJso.has("unread_cnt") && this.handler.unreadCountInfo.update(unreadJso)) {
            SendBird.runOnUIThread(new UnreadCountNotifier(this.handler.unreadCountInfo));
        }
        ResponseType type = this.response.getType();
        // An error response ends processing here. No channel is fetched, no cache is written and
        // no Runnable is produced; the server's code and message become the thrown
        // SendBirdException.
        if (type == ResponseType.EROR) {
            JsonObject jso = this.response.getJsonElement().getAsJsonObject();
            int code = jso.get("code").getAsInt();
            throw new SendBirdException(jso.get("message").getAsString(), code);
        }
        String channelUrl = this.response.getChannelUrl();
        ChannelDataSource chHolder = ChannelDataSource.getInstance();
        String messageChannelUrl = this.response.getChannelUrl();
        // Computed before getChannelBlocking runs, so it records whether the channel was already
        // in the channel map when this response arrived. Several branches below use it to decide
        // whether counters and receipts may be updated in place.
        boolean cacheExisted = !TextUtils.isEmpty(messageChannelUrl) && chHolder.channels.containsKey(messageChannelUrl);
        Logger.d("++ process actual response[%s], cacheExisted=%s", type, Boolean.valueOf(cacheExisted));
        Runnable runnable = null;
        BaseChannel channel = null;
        // The channel is looked up only when the response names a channel and is not flagged as
        // deleted. Otherwise channel stays null, which branches such as SYEV rely on to detect
        // deleted channels.
        if (!(TextUtils.isEmpty(channelUrl) || this.response.isChannelDeleted())) {
            try {
                channel = BaseChannel.getChannelBlocking(this.response);
                Logger.d("++ getChannelBlocking result = %s", channel);
            } catch (Exception e) {
                // Any failure while resolving the channel drops the whole response: call returns
                // null without throwing, so no Runnable runs and no error reaches the callback.
                return null;
            }
        }
        ReadEvent readEvent;
        GroupChannel groupChannel;
        JsonObject jso2;
        // A request id marks a reply to something this client sent. Only MESG/FILE and MEDI/FEDI
        // replies produce work; every other type leaves runnable null.
        if (this.response.getHasRequestId()) {
            Logger.d("processRequestedMessage() => " + this.response.getRequestId() + ":" + this.response.getType() + ":" + this.response.getPayload());
            switch (type) {
                case MESG:
                case FILE:
                    BaseMessage msg = BaseMessage.fromResponse(this.response);
                    if (msg == null) {
                        Logger.d("requested MESG/FILE parsed to null");
                        break;
                    }
                    // The server echo confirms the send, so the parsed copy is marked SUCCEEDED
                    // before it is cached or handed to listeners.
                    msg.sendingStatus = SendingStatus.SUCCEEDED;
                    User msgUser = msg.sender;
                    User currentUser = SendBird.getCurrentUser();
                    // When the echoed sender is the current user, the local user profile is
                    // refreshed from the sender data carried in the message.
                    if (!(msgUser == null || currentUser == null || !msgUser.getUserId().equals(currentUser.getUserId()))) {
                        currentUser.updateFrom(msgUser);
                    }
                    if (channel instanceof GroupChannel) {
                        GroupChannel groupChannel2 = (GroupChannel) channel;
                        // The channel map is rewritten only when addMessage reports a change,
                        // which avoids a cache write for messages that do not alter the channel.
                        if (groupChannel2.addMessage(msg)) {
                            ChannelDataSource.getInstance().update(groupChannel2);
                        }
                        if (groupChannel2.isCacheEnabled()) {
                            MessageDataSource.getInstance().upsert(msg);
                        }
                        // Only group channels produce a notifier for a sent message; a reply in an
                        // open channel falls through to break with runnable still null.
                        runnable = new GroupMessageTask(this.handler, groupChannel2, msg);
                        break;
                    }
                    break;
                case MEDI:
                case FEDI:
                    BaseMessage mediaMsg = BaseMessage.fromResponse(this.response);
                    if (mediaMsg == null) {
                        Logger.d("updated MEDI/FEDI parsed to null");
                        break;
                    }
                    mediaMsg.sendingStatus = SendingStatus.SUCCEEDED;
                    // Mutable flag passed to MediaUpdateTask so the task can tell whether the
                    // channel's last message was replaced here.
                    AtomicBoolean logMessageUpdate = new AtomicBoolean();
                    if (channel instanceof GroupChannel) {
                        GroupChannel groupChannel3 = (GroupChannel) channel;
                        if (groupChannel3.isCacheEnabled()) {
                            MessageDataSource.getInstance().upsert(mediaMsg);
                        }
                        // The channel's last message is replaced only when it is the same message
                        // and the edit is strictly newer. Example: last message id 5 updatedAt 100
                        // and an edit of id 5 with updatedAt 120 replaces it, but an edit with
                        // updatedAt 100 or a different id does not.
                        if (!(groupChannel3.getLastMessage() == null || groupChannel3.getLastMessage().getMessageId() != mediaMsg.getMessageId() || groupChannel3.getLastMessage().getUpdatedAt() >= mediaMsg.getUpdatedAt())) {
                            // The lastMessage write is done while holding the channel's monitor,
                            // matching the other lastMessage assignments in this method.
                            synchronized (groupChannel3) {
                                groupChannel3.lastMessage = mediaMsg;
                            }
                            ChannelDataSource.getInstance().update(groupChannel3);
                            logMessageUpdate.set(true);
                        }
                        runnable = new MediaUpdateTask(this.handler, groupChannel3, mediaMsg, logMessageUpdate);
                        break;
                    } else if (channel instanceof OpenChannel) {
                        OpenChannel openChannel = (OpenChannel) channel;
                        runnable = new OpenMentionTask(this.handler, openChannel, mediaMsg);
                        break;
                    }
                    break;
                default:
                    break;
            }
        } else {
            Logger.d("processMessage() => " + this.response.getRequestId() + ":" + this.response.getType() + ":" + this.response.getPayload());
            // Pushes are dropped while not logged in, so runnable stays null and no cache is
            // changed.
            if (!SendBird.isLoggedIn()) {
                Logger.d("[ignored] messageReceived() => " + this.response.getRequestId() + ":" + this.response.getType() + ":" + this.response.getPayload());
            } else {
                switch (type) {
                    case MESG:
                    case FILE:
                    case BRDM:
                    case ADMM:
                        BaseMessage msgReceived = BaseMessage.fromResponse(this.response);
                        // A push with no parseable message or no resolved channel produces
                        // nothing.
                        if (msgReceived == null || channel == null) {
                            Logger.d("-- return msg is null");
                        } else {
                            Logger.d("__ cacheExisted = %s", Boolean.valueOf(cacheExisted));
                            // Messages outside group channels skip every counter and cache update
                            // and go straight to MessageReceivedNotifier.
                            if (!msgReceived.isGroupChannel()) {
                                runnable = new MessageReceivedNotifier(this.handler, channel, msgReceived);
                                break;
                            } else {
                                User currentUser2 = SendBird.getCurrentUser();
                                // belongsTo checks whether the message was sent by the given user;
                                // if so, the local user is refreshed from the sender.
                                if (BaseMessage.belongsTo(msgReceived, currentUser2)) {
                                    currentUser2.updateFrom(msgReceived.sender);
                                }
                                GroupChannel groupChannel4 = (GroupChannel) channel;
                                // True when the channel was not in the channel map before this
                                // response. The flag is named "message" but means the incoming
                                // message is handled without a cached channel.
                                boolean message = !cacheExisted;
                                Logger.d(">> processIncomingMessage() msg=[%s], withoutCache=%s", msgReceived, Boolean.valueOf(message));
                                // Decides whether the channel is written back to the channel map,
                                // and is also handed to MessageDeliveredTask so the listener side
                                // sees the same decision.
                                AtomicBoolean shouldSetChannel = new AtomicBoolean();
                                if (message) {
                                    // For an uncached channel, the message counts when it is not
                                    // silent or was sent by the current user. Only ephemeral
                                    // channels then get the message added and their counters
                                    // raised here.
                                    shouldSetChannel.set(!msgReceived.isSilent() || BaseMessage.belongsTo(msgReceived, SendBird.getCurrentUser()));
                                    if (groupChannel4.isEphemeral() && shouldSetChannel.get()) {
                                        groupChannel4.addMessage(msgReceived);
                                        if (!BaseMessage.belongsTo(msgReceived, SendBird.getCurrentUser())) {
                                            // The unread count rises only for messages from other
                                            // users, while the mention count rises for any counted
                                            // message that is a mention.
                                            groupChannel4.setUnreadMessageCount(groupChannel4.getUnreadMessageCount() + 1);
                                        }
                                        if (msgReceived.isMention()) {
                                            groupChannel4.setUnreadMentionCount(groupChannel4.getUnreadMentionCount() + 1);
                                        }
                                    }
                                } else {
                                    // A cached channel that receives a message is unhidden before
                                    // the ordering check.
                                    groupChannel4.setHiddenState(HiddenState.UNHIDDEN);
                                    // For a cached channel, the message must also pass an ordering
                                    // check: the channel already has a new message, has no last
                                    // message, or the message is strictly newer. Example: last
                                    // message createdAt 1000, hasNewMessage false and an incoming
                                    // createdAt 900 gives false, and counters are left alone.
                                    shouldSetChannel.set((!msgReceived.isSilent() || BaseMessage.belongsTo(msgReceived, SendBird.getCurrentUser()))
                                            && (groupChannel4.hasNewMessage || groupChannel4.getLastMessage() == null
                                            || groupChannel4.getLastMessage().getCreatedAt() < msgReceived.getCreatedAt()));
                                    Logger.d("__ msg.isSilent=%s, belongsTo=%s, msg.createdAt=%s, channel.getLastMessage=%s", Boolean.valueOf(msgReceived.isSilent()), Boolean.valueOf(BaseMessage.belongsTo(msgReceived, SendBird.getCurrentUser())), Long.valueOf(msgReceived.getCreatedAt()), groupChannel4.getLastMessage());
                                    if (shouldSetChannel.get()) {
                                        groupChannel4.addMessage(msgReceived);
                                        if (!BaseMessage.belongsTo(msgReceived, SendBird.getCurrentUser())) {
                                            groupChannel4.setUnreadMessageCount(groupChannel4.getUnreadMessageCount() + 1);
                                        }
                                        if (msgReceived.isMention()) {
                                            groupChannel4.setUnreadMentionCount(groupChannel4.getUnreadMentionCount() + 1);
                                        }
                                        // Once set, hasNewMessage makes the ordering check above
                                        // pass for later messages regardless of their createdAt.
                                        groupChannel4.hasNewMessage = true;
                                    }
                                }
                                // compareAndSet only turns the flag on, never off. addMessage is
                                // evaluated as the argument before the call, so it runs for every
                                // last-candidate message even when the flag is already true.
                                if (msgReceived.isLastCandidate) {
                                    shouldSetChannel.compareAndSet(false, groupChannel4.addMessage(msgReceived));
                                }
                                Sender msgSender = msgReceived.sender;
                                // The sender's member entry in this channel is refreshed,
                                // including whether the current user blocks them, only when the
                                // sender is a known member.
                                if (msgSender != null && groupChannel4.members.containsKey(msgSender.getUserId())) {
                                    Member senderMember = (Member) groupChannel4.members.get(msgSender.getUserId());
                                    if (senderMember != null) {
                                        senderMember.updateFrom(msgSender);
                                        senderMember.blockedByMe = msgSender.isBlockedByMe();
                                    }
                                }
                                SendBirdPushHelper.Companion pushHelperCompanion = SendBirdPushHelper.Companion;
                                Logger.d(">> SendBirdPushHelper::messageDeleivered()");
                                Logger.d("++ MsgId : " + msgReceived.getMessageId());
                                long deliveredMessageId = msgReceived.getMessageId();
                                // The delivered message id is recorded in the push helper's shared
                                // map, keyed and valued by the same id.
                                SendBirdPushHelper.deliveredMessageIds.put(deliveredMessageId, deliveredMessageId);
                                // The channel is persisted only when the message changed what the
                                // channel shows, as decided above.
                                if (shouldSetChannel.get()) {
                                    ChannelDataSource.getInstance().update(groupChannel4);
                                }
                                // The message itself is cached whenever the channel caches
                                // messages, whether or not it changed the channel.
                                if (groupChannel4.isCacheEnabled()) {
                                    MessageDataSource.getInstance().upsert(msgReceived);
                                }
                                runnable = new MessageDeliveredTask(this.handler, groupChannel4, msgReceived, shouldSetChannel);
                                boolean deliveryReceipt = false;
                                // Delivery-receipt mode applies only to super channels that are
                                // not broadcast channels.
                                if (groupChannel4.isSuper() && !groupChannel4.isBroadcast()) {
                                    deliveryReceipt = true;
                                }
                                // sendMACK is skipped only when receipt mode applies and push
                                // settings are enabled. Example: a super non-broadcast channel
                                // with push enabled sends nothing here, while a broadcast super
                                // channel or any ordinary group channel always sends.
                                if (!(deliveryReceipt && PushSettings.instance.enabled)) {
                                    ResponseMessage.Companion.sendMACK(msgReceived);
                                    break;
                                }
                            }
                        }
                        break;
                    case MEDI:
                    case FEDI:
                    case AEDI:
                        BaseMessage mediaMessageFromResponse = BaseMessage.fromResponse(this.response);
                        if (mediaMessageFromResponse == null || channel == null) {
                            Logger.d("-- return msg is null");
                        } else if (channel instanceof GroupChannel) {
                            GroupChannel groupChannel5 = (GroupChannel) channel;
                            // Set when the edit newly mentions the current user; passed to
                            // GroupMentionTask together with the last-candidate flag.
                            AtomicBoolean shouldSetMediaChannel = new AtomicBoolean();
                            AtomicBoolean isMentionUserMessage = new AtomicBoolean();
                            if (SendBird.getCurrentUser() != null) {
                                long messageCreatedAt = mediaMessageFromResponse.getCreatedAt();
                                // Defaults to 0 when the channel has no mention timestamp for the
                                // current user, so that every message passes the createdAt
                                // comparison below.
                                long mentionUpdatedAt = 0L;
                                if (SendBird.getCurrentUser() != null) {
                                    String userId = SendBird.getCurrentUser().getUserId();
                                    Long storedUpdatedAt;
                                    if (groupChannel5.mentionUpdatedAt.containsKey(userId) && (storedUpdatedAt = (Long) groupChannel5.mentionUpdatedAt.get(userId)) != null) {
                                        mentionUpdatedAt = storedUpdatedAt;
                                    }
                                }
                                // Only messages created after the current user's stored mention
                                // timestamp can change the mention count.
                                if (messageCreatedAt > mentionUpdatedAt) {
                                    JsonObject jso3 = this.response.getJsonElement().getAsJsonObject();
                                    // old_values holds the mention fields from before the edit;
                                    // fields missing there keep the message's current values.
                                    if (jso3.has("old_values")) {
                                        MentionType mentionType = mediaMessageFromResponse.getMentionType();
                                        List<String> mentionedUserList = mediaMessageFromResponse.getMentionedUserIds();
                                        MentionType newMentionedType = MentionType.USERS;
                                        JsonObject oldValuesJso = jso3.get("old_values").getAsJsonObject();
                                        if (oldValuesJso.has("mention_type")) {
                                            String mentionType2 = oldValuesJso.get("mention_type").getAsString();
                                            // "users" maps to USERS, "channel" maps to CHANNEL,
                                            // and any other string falls back to USERS.
                                            mentionType = mentionType2.equals("users") ? newMentionedType : mentionType2.equals("channel") ? MentionType.CHANNEL : newMentionedType;
                                        }
                                        if (oldValuesJso.has("mentioned_user_ids")) {
                                            JsonArray jsonArray = oldValuesJso.get("mentioned_user_ids").getAsJsonArray();
                                            // A present but null array is read as an empty mention
                                            // list before the edit, expressed as a null list.
                                            if (jsonArray != null) {
                                                mentionedUserList = new ArrayList<>();
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    mentionedUserList.add(jsonArray.get(i).getAsString());
                                                }
                                            } else {
                                                mentionedUserList = null;
                                            }
                                        }
                                        // True only when the pre-edit list exists and contains the
                                        // current user's id.
                                        boolean amIMentionedUser = mentionedUserList != null && mentionedUserList.contains(SendBird.getCurrentUser().getUserId());
                                        // The edit is treated as a new mention when the old
                                        // mention type was USERS, the current user was not in the
                                        // old list, and the message is a mention now. The count is
                                        // raised only for a cached channel and a non-silent
                                        // message, but both flags are set either way.
                                        if (mentionType == MentionType.USERS && !amIMentionedUser && mediaMessageFromResponse.isMention()) {
                                            if (cacheExisted && !mediaMessageFromResponse.isSilent()) {
                                                groupChannel5.setUnreadMentionCount(groupChannel5.getUnreadMentionCount() + 1);
                                            }
                                            isMentionUserMessage.set(true);
                                            shouldSetMediaChannel.set(true);
                                        }
                                    }
                                }
                            }
                            AtomicBoolean amLastCandidate2 = new AtomicBoolean();
                            // A silent message from another user never becomes the channel's last
                            // message.
                            if (!(mediaMessageFromResponse.isSilent() && !BaseMessage.belongsTo(mediaMessageFromResponse, SendBird.getCurrentUser()))) {
                                BaseMessage last2 = groupChannel5.getLastMessage();
                                // A message that newly mentions the current user becomes the last
                                // message regardless of its timestamp.
                                if (isMentionUserMessage.get()) {
                                    amLastCandidate2.set(true);
                                } else if (last2 != null && last2.getCreatedAt() >= mediaMessageFromResponse.getCreatedAt()) {
                                    if (last2.getCreatedAt() == mediaMessageFromResponse.getCreatedAt()) {
                                        amLastCandidate2.set(last2.getMessageId() == mediaMessageFromResponse.getMessageId() && last2.getUpdatedAt() < mediaMessageFromResponse.getUpdatedAt());
                                    }
                                } else {
                                    // Reached when there is no last message or the incoming
                                    // message is strictly newer.
                                    amLastCandidate2.set(true);
                                }
                            }
                            // The last message is replaced under the channel's monitor and the
                            // channel map is updated only when the message qualified above.
                            if (amLastCandidate2.get()) {
                                synchronized (groupChannel5) {
                                    groupChannel5.lastMessage = mediaMessageFromResponse;
                                }
                                ChannelDataSource.getInstance().update(groupChannel5);
                            }
                            if (groupChannel5.isCacheEnabled()) {
                                MessageDataSource.getInstance().upsert(mediaMessageFromResponse);
                            }
                            runnable = new GroupMentionTask(this.handler, groupChannel5, mediaMessageFromResponse, amLastCandidate2, shouldSetMediaChannel);
                        } else {
                            runnable = new OpenMentionTask(this.handler, channel, mediaMessageFromResponse);
                        }
                        break;
                    case MRCT:
                        if (channel == null) {
                            break;
                        }
                        // The reaction is written to the message cache only when the channel
                        // caches messages, while listeners are notified in both cases.
                        ReactionEvent reactionEvent = new ReactionEvent(this.response.getJsonElement());
                        if (channel.isCacheEnabled()) {
                            MessageDataSource reactionDataSource = MessageDataSource.getInstance();
                            Logger.d(">> MessageDataSource::updateReaction()");
                            ((Boolean) reactionDataSource.execute(new ReactionUpdateOperation(reactionEvent), Boolean.FALSE, false)).booleanValue();
                        }
                        runnable = new ReactionUpdateNotifier(this.handler, channel, reactionEvent);
                        break;
                    case READ:
                        if (channel == null) {
                            break;
                        }
                        readEvent = new ReadEvent(this.response.getJsonElement());
                        // READ is handled as a group-channel event, so the resolved channel is
                        // cast to GroupChannel.
                        groupChannel = (GroupChannel) channel;
                        boolean amIReader;
                        boolean amFirstReceiver;
                        // With a cached channel, the reader's last-read time is recorded first. If
                        // the reader is the current user and either counter is positive, both
                        // counters are reset, so the following expression always yields true on
                        // that path.
                        if (cacheExisted) {
                            groupChannel.updateLastRead(readEvent.getTimestamp(), readEvent.getReader().getUserId());
                            amIReader = SendBird.getCurrentUser() != null && readEvent.getReader().getUserId().equals(SendBird.getCurrentUser().getUserId());
                            if (!amIReader || (groupChannel.getUnreadMessageCount() <= 0 && groupChannel.getUnreadMentionCount() <= 0)) {
                                amFirstReceiver = false;
                            } else {
                                groupChannel.setUnreadMessageCount(0);
                                groupChannel.setUnreadMentionCount(0);
                                amFirstReceiver = !(groupChannel.getUnreadMessageCount() != 0 && groupChannel.getUnreadMentionCount() != 0);
                            }
                        } else {
                            amIReader = SendBird.getCurrentUser() != null && readEvent.getReader().getUserId().equals(SendBird.getCurrentUser().getUserId());
                            // With an uncached channel, amFirstReceiver is true when the current
                            // user is the reader and at least one counter is already zero.
                            // Example: counts 3 and 0 give true, and counts 3 and 2 give false.
                            if (!amIReader || (groupChannel.getUnreadMessageCount() != 0 && groupChannel.getUnreadMentionCount() != 0)) {
                                amFirstReceiver = false;
                            } else {
                                amFirstReceiver = true;
                            }
                        }
                        // The channel map is rewritten only when the read changed, or may have
                        // changed, this user's counters.
                        if (amFirstReceiver) {
                            ChannelDataSource.getInstance().update(groupChannel);
                        }
                        runnable = new ReadTask(this.handler, amIReader, groupChannel, amFirstReceiver);
                        break;
                    case DLVR:
                        if (channel == null) {
                            break;
                        }
                        jso2 = this.response.getJsonElement().getAsJsonObject();
                        GroupChannel groupChannel6 = (GroupChannel) channel;
                        Logger.d("++ hasChannelCached : " + cacheExisted);
                        Logger.d("++ channel : " + groupChannel6);
                        // Without an updated object there are no receipts, so nothing is changed
                        // or notified.
                        if (!jso2.has("updated")) {
                            break;
                        }
                        JsonObject jsonElement = jso2.get("updated").getAsJsonObject();
                        Set entries = jsonElement.entrySet();
                        // Each entry maps a user id to a receipt timestamp. The timestamps are
                        // applied only to a channel that was already cached before this response.
                        if (cacheExisted) {
                            for (Map.Entry entry : (Set<Map.Entry>) entries) {
                                groupChannel6.updateReceipt(((JsonElement) entry.getValue()).getAsLong(), (String) entry.getKey());
                            }
                        }
                        // The channel is persisted whenever any receipt arrived, even if the
                        // entries were not applied above.
                        if (!entries.isEmpty()) {
                            ChannelDataSource.getInstance().update(groupChannel6);
                        }
                        User currentUser3 = SendBird.getCurrentUser();
                        if (currentUser3 == null) {
                            break;
                        }
                        boolean isMyReceipt = jsonElement.has(currentUser3.getUserId());
                        // A receipt update made up only of the current user's own receipt produces
                        // no notifier. Example: {me} gives nothing, while {me, other} or {other}
                        // gives a ReceiptTask.
                        if (isMyReceipt && entries.size() <= 1) {
                            break;
                        }
                        Logger.d("++ isMyReceipt : " + isMyReceipt + ", receipt size : " + entries.size());
                        runnable = new ReceiptTask(this.handler, groupChannel6);
                        break;
                    case TPST:
                    case TPEN:
                    case MTIO:
                    case LEAV:
                    // These event types are handled by no branch here and leave runnable null.
                    case JOIN:
                        break;
                    case SYEV:
                        // With a resolved channel, the handler builds the Runnable for the channel
                        // event.
                        if (channel != null) {
                            runnable = this.handler.dispatch(this.response, channel);
                            break;
                        }
                        // A null channel here means the response had no channel URL or was flagged
                        // as deleted. Only the CHANNEL_DELETED category is acted on; any other
                        // category is dropped.
                        ChannelEvent event = new ChannelEvent(this.response.getJsonElement());
                        if (event.getCategory() == ChannelEventCategory.CHANNEL_DELETED) {
                            if (event.isOpenChannel()) {
                                // The deleted channel is removed from every local store: the
                                // open-channel store for open channels, the channel map, and the
                                // message cache for group channels.
                                OpenChannel.delete(event.getChannelUrl());
                            }
                            ChannelDataSource.getInstance().remove(event.getChannelUrl());
                            if (event.isGroupChannel()) {
                                MessageDataSource.getInstance().deleteChannel(event.getChannelUrl());
                            }
                            runnable = new ChannelDeletedTask(this.handler, event);
                            break;
                        }
                        break;
                    case USEV:
                        UserEvent userEvent = new UserEvent(this.response.getJsonElement());
                        User currentUser4 = SendBird.getCurrentUser();
                        User blocker;
                        User blockee;
                        boolean hasUpdate;
                        switch (userEvent.getCategory()) {
                            case FRIEND_DISCOVERED:
                                // Without a friend_discoveries array there is nothing to report,
                                // so no notifier is created.
                                if (userEvent.getData() == null || !userEvent.getData().getAsJsonObject().has("friend_discoveries")) {
                                    break;
                                }
                                JsonArray jsonElement2 = userEvent.getData().getAsJsonObject().get("friend_discoveries").getAsJsonArray();
                                ArrayList<User> friends = new ArrayList<>();
                                for (int i4 = 0; i4 < jsonElement2.size(); i4++) {
                                    friends.add(new User(jsonElement2.get(i4)));
                                }
                                runnable = new FriendsDiscoveredNotifier(friends);
                                break;
                            case USER_BLOCK:
                                blocker = null;
                                blockee = null;
                                // Both blocker and blockee must be present; a partial event
                                // changes nothing.
                                if (userEvent.getData() != null && userEvent.getData().getAsJsonObject().has("blocker") && userEvent.getData().getAsJsonObject().has("blockee")) {
                                    blocker = new User(userEvent.getData().getAsJsonObject().get("blocker"));
                                    blockee = new User(userEvent.getData().getAsJsonObject().get("blockee"));
                                }
                                if (!(blocker == null || blockee == null)) {
                                    List<GroupChannel> channels = ChannelDataSource.getInstance().getAll();
                                    ArrayList<GroupChannel> toBeUpdated = new ArrayList<>();
                                    hasUpdate = false;
                                    // When the current user is the blocker, the blockee's member
                                    // entry in every cached group channel is marked blockedByMe.
                                    if (currentUser4 != null && currentUser4.getUserId().equals(blocker.getUserId())) {
                                        for (GroupChannel sendbirdGroupChannel : channels) {
                                            Member groupChannelMember = (Member) sendbirdGroupChannel.members.get(blockee.getUserId());
                                            if (groupChannelMember != null) {
                                                groupChannelMember.blockedByMe = true;
                                                toBeUpdated.add(sendbirdGroupChannel);
                                                hasUpdate = true;
                                            }
                                        }
                                    }
                                    // When the current user is the blockee, the blocker's member
                                    // entry is marked blockedByOther. Events that involve neither
                                    // user change nothing.
                                    if (currentUser4 != null && currentUser4.getUserId().equals(blockee.getUserId())) {
                                        for (GroupChannel sendbirdGroupChannel2 : channels) {
                                            Member member = (Member) sendbirdGroupChannel2.members.get(blocker.getUserId());
                                            if (member != null) {
                                                member.blockedByOther = true;
                                                toBeUpdated.add(sendbirdGroupChannel2);
                                                hasUpdate = true;
                                            }
                                        }
                                    }
                                    // Every touched channel is written back in one updateAll call,
                                    // and only when at least one member changed.
                                    if (hasUpdate) {
                                        ChannelDataSource.getInstance().updateAll(toBeUpdated);
                                    }
                                }
                                break;
                            case USER_UNBLOCK:
                                blocker = null;
                                blockee = null;
                                if (userEvent.getData() != null && userEvent.getData().getAsJsonObject().has("blocker") && userEvent.getData().getAsJsonObject().has("blockee")) {
                                    blocker = new User(userEvent.getData().getAsJsonObject().get("blocker"));
                                    blockee = new User(userEvent.getData().getAsJsonObject().get("blockee"));
                                }
                                // Mirrors USER_BLOCK but clears the flags; likewise no Runnable is
                                // produced, so only the cached channels change.
                                if (!(blocker == null || blockee == null)) {
                                    List<GroupChannel> channels = ChannelDataSource.getInstance().getAll();
                                    ArrayList<GroupChannel> toBeUpdated2 = new ArrayList<>();
                                    hasUpdate = false;
                                    if (currentUser4 != null && currentUser4.getUserId().equals(blocker.getUserId())) {
                                        for (GroupChannel sendbirdGroupChannel3 : channels) {
                                            Member member2 = (Member) sendbirdGroupChannel3.members.get(blockee.getUserId());
                                            if (member2 != null) {
                                                member2.blockedByMe = false;
                                                toBeUpdated2.add(sendbirdGroupChannel3);
                                                hasUpdate = true;
                                            }
                                        }
                                    }
                                    if (currentUser4 != null && currentUser4.getUserId().equals(blockee.getUserId())) {
                                        for (GroupChannel sendbirdGroupChannel4 : channels) {
                                            Member member3 = (Member) sendbirdGroupChannel4.members.get(blocker.getUserId());
                                            if (member3 != null) {
                                                member3.blockedByOther = false;
                                                toBeUpdated2.add(sendbirdGroupChannel4);
                                                hasUpdate = true;
                                            }
                                        }
                                    }
                                    if (hasUpdate) {
                                        ChannelDataSource.getInstance().updateAll(toBeUpdated2);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case DELM:
                        if (channel == null) {
                            break;
                        }
                        long messageId = this.response.getJsonElement().getAsJsonObject().get("msg_id").getAsLong();
                        MessageDataSource deleteDataSource = MessageDataSource.getInstance();
                        Logger.d(">> MessageDataSource::delete(), messageId = %s", Long.valueOf(messageId));
                        ((Boolean) deleteDataSource.execute(new MessageDeleteOperation(messageId), Boolean.TRUE, false)).booleanValue();
                        runnable = new DeleteMessageTask(this.handler, channel, messageId);
                        break;
                    case MTHD:
                        if (channel == null) {
                            break;
                        }
                        JsonObject threadInfoJso = this.response.getJsonElement().getAsJsonObject();
                        ThreadInfoUpdateEvent threadInfoUpdateEvent = new ThreadInfoUpdateEvent(threadInfoJso);
                        // Thread info is written to the message cache only when the channel caches
                        // messages, and listeners are notified in both cases.
                        if (channel.isCacheEnabled()) {
                            MessageDataSource threadDataSource = MessageDataSource.getInstance();
                            Logger.d(">> MessageDataSource::updateThreadInfo()");
                            ((Boolean) threadDataSource.execute(new ThreadInfoUpdateOperation(threadInfoUpdateEvent), Boolean.FALSE, false)).booleanValue();
                        }
                        runnable = new ThreadInfoTask(this.handler, channel, threadInfoUpdateEvent);
                        break;
                    case EXPR:
                        JsonObject expr = this.response.getJsonElement().getAsJsonObject();
                        Logger.d("EXPR, has expires_in : %s, reason : %s", expr.get("expires_in"), expr.get("reason"));
                        // When the response has no reason, it is treated as reason 400309 and so
                        // takes the scheduled-logout path.
                        int reasonCode = 400309;
                        if (expr.has("reason")) {
                            reasonCode = expr.get("reason").getAsInt();
                        }
                        try {
                            // Reason 400310 logs out at once; reasons 400302 and 400309 schedule a
                            // logout stamped with the current time; any other reason does nothing.
                            if (reasonCode == 400310) {
                                SessionErrorLogoutFragmentAction.logout();
                                break;
                            }
                            int expireCode = SendBirdException.expireCode;
                            if (reasonCode == 400302 || reasonCode == 400309) {
                                SessionErrorLogoutFragmentAction.scheduleLogout(new SendBirdException("The connection will expire soon.", reasonCode), System.currentTimeMillis());
                            }
                            break;
                        } catch (SendBirdException e2) {
                            Logger.d(e2);
                            break;
                        }
                    case MCNT:
                        // A non-object payload is ignored. Otherwise a ChannelListTask is created
                        // even if both lists end up empty.
                        if (!this.response.getJsonElement().isJsonObject()) {
                            break;
                        }
                        ArrayList<GroupChannel> groupChannelList = new ArrayList<>();
                        jso2 = this.response.getJsonElement().getAsJsonObject();
                        if (jso2.has("group_channels") && jso2.get("group_channels").isJsonArray()) {
                            for (JsonElement groupChannelElement : jso2.get("group_channels").getAsJsonArray()) {
                                if (groupChannelElement.isJsonObject()) {
                                    JsonObject groupChannelJso = groupChannelElement.getAsJsonObject();
                                    if (groupChannelJso.has("channel_url") && groupChannelJso.get("channel_url").isJsonPrimitive()) {
                                        String channelUrl2 = groupChannelJso.get("channel_url").getAsString();
                                        // Only channels already in the channel map are considered.
                                        // A group channel is reported only when applyUpdate
                                        // accepts the data at its ts and the channel is a
                                        // broadcast channel.
                                        GroupChannel groupChannel7 = (GroupChannel) ChannelDataSource.getInstance().get(channelUrl2);
                                        if (!(groupChannel7 == null || !groupChannel7.applyUpdate(groupChannelJso, groupChannelJso.get("ts").getAsLong()) || !groupChannel7.isBroadcast())) {
                                            groupChannelList.add(groupChannel7);
                                        }
                                    }
                                }
                            }
                        }
                        ArrayList<OpenChannel> openChannelList = new ArrayList<>();
                        if (jso2.has("open_channels") && jso2.get("open_channels").isJsonArray()) {
                            for (JsonElement openChannelElement : jso2.get("open_channels").getAsJsonArray()) {
                                if (openChannelElement.isJsonObject()) {
                                    JsonObject channelJso = openChannelElement.getAsJsonObject();
                                    if (channelJso.has("channel_url") && channelJso.get("channel_url").isJsonPrimitive()) {
                                        String strUrl = channelJso.get("channel_url").getAsString();
                                        OpenChannel openChannel2 = (OpenChannel) ChannelDataSource.getInstance().get(strUrl);
                                        if (openChannel2 != null) {
                                            // An open channel's participant count is replaced only
                                            // when both participant_count and ts are primitives;
                                            // the ts value itself is not read here.
                                            if (channelJso.has("participant_count") && channelJso.get("participant_count").isJsonPrimitive() && channelJso.has("ts") && channelJso.get("ts").isJsonPrimitive()) {
                                                openChannel2.participantCount = channelJso.get("participant_count").getAsInt();
                                                openChannelList.add(openChannel2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        runnable = new ChannelListTask(this.handler, groupChannelList, openChannelList);
                        break;
                    case VOTE:
                        // Poll vote updates and poll edits both need an object payload; a poll
                        // edit is read from its nested poll object.
                        if (!this.response.getJsonElement().isJsonObject()) {
                            break;
                        }
                        runnable = new PollVoteNotifier(this.handler, PollVoteCountUpdate.create$sendbird_release(this.response.getJsonElement().getAsJsonObject()));
                        break;
                    case PEDI:
                        if (!this.response.getJsonElement().isJsonObject()) {
                            break;
                        }
                        runnable = new PollTask(this.handler, Poll.create$sendbird_release(this.response.getJsonElement().getAsJsonObject().getAsJsonObject("poll")));
                        break;
                    default:
                        // Unknown push types are logged and produce no Runnable.
                        Logger.d("Discard a command: " + this.response.getType());
                        break;
                }
            }
        }
        Logger.w("++ result[%s] runnable=%s", type, runnable);
        // May be null: acknowledgements of other types, ignored event types, dropped pushes and
        // pushes without a resolved channel all return null.
        return runnable;
    }

    /**
     * Bridges the generic result type; call() only ever returns a Runnable or null, so the cast
     * holds.
     */
    @Override
    public void onResultForUiThread(Object result, SendBirdException e) {
        onResultForUiThread((Runnable) result, e);
    }

    /**
     * The callback always sees the outcome first, including errors and null Runnables. The
     * Runnable then runs only when there is no error and one was produced, so a callback that
     * throws would stop the Runnable from running.
     */
    public void onResultForUiThread(Runnable runnable, SendBirdException e) {
        if (e != null) {
            Logger.d("Discard a command: " + this.response.getType());
        }
        ResultHandler resultCallback = this.resultCallback;
        if (resultCallback != null) {
            ((ResultHandler) resultCallback).onResult((Object) runnable, e);
        }
        if (e == null && runnable != null) {
            Logger.w("++ delivery[%s] runnable=%s", this.response.getType(), runnable);
            runnable.run();
        }
    }
}
