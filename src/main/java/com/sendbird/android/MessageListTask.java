/*
 * Background task that loads one batch of messages for a channel around a timestamp and hands them
 * to a handler on the UI thread. call turns the filters into request arguments, asks the API
 * client for the messages, and builds a message object for each returned JSON entry. When the
 * channel has caching enabled, the batch is also written to the local message store before being
 * returned. onResultForUiThread passes the list, or the error from call, to the handler if one is
 * set.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MessageListTask extends AbstractTask<List<BaseMessage>> {
    public final boolean includeMetaArrays;
    public final boolean includeReactions;
    public final boolean includeParentMessageInfo;
    public final boolean isPrevious;
    public final MessageListParams messageQueryParams;
    public final ReplyTypeFilter reactionFilter;
    public final BaseChannel channel;
    public final MessageTypeFilter typeFilter;
    public final List customTypes;
    public final MessageListHandler handler;
    public final Collection senderIds;
    public final int messageLimit;
    public final int messageCount;
    public final long timestamp;

    public MessageListTask(BaseChannel channel, MessageTypeFilter typeFilter, List customTypes, boolean isPreviousLoad, long timestamp, int messageLimit, int messageCount, boolean includeMetaArrays, boolean includeReactions, Collection senderIds, boolean includeParentMessageInfo, MessageListParams messageQueryParams, ReplyTypeFilter reactionFilter, MessageListHandler handler) {
        this.channel = channel;
        this.typeFilter = typeFilter;
        this.customTypes = customTypes;
        this.isPrevious = isPreviousLoad;
        this.timestamp = timestamp;
        this.messageLimit = messageLimit;
        this.messageCount = messageCount;
        this.includeMetaArrays = includeMetaArrays;
        this.includeReactions = includeReactions;
        this.senderIds = senderIds;
        this.includeParentMessageInfo = includeParentMessageInfo;
        this.messageQueryParams = messageQueryParams;
        this.reactionFilter = reactionFilter;
        this.handler = handler;
    }

    @Override
    public List<BaseMessage> call() throws Exception {
        String typeString;
        // ALL and a null filter both send a null type string, so no type filter is applied.
        if (typeFilter != null && typeFilter != MessageTypeFilter.ALL) {
            typeString = typeFilter.value();
        } else {
            typeString = null;
        }

        // A LinkedHashSet drops repeated custom types but keeps first-seen order, so [a, b, a] is
        // sent as [a, b]; a null list stays null.
        Set<String> customTypeSet = customTypes != null ? new LinkedHashSet<>(customTypes) : null;

        // Request message api
        com.google.gson.JsonArray messages;
        // The response must be an object holding a "messages" array; each entry is built below
        // using the channel's URL and type.
        messages = ApiClient.getInstance().getMessages(channel.isOpenChannel(), channel.getUrl(), 0, timestamp,
                messageLimit, messageCount, includeMetaArrays, includeReactions, typeString, senderIds, customTypeSet, includeParentMessageInfo, messageQueryParams, reactionFilter).getAsJsonObject().get("messages").getAsJsonArray();

        List<BaseMessage> messageList = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            final BaseMessage msg = BaseMessage.build(messages.get(i), channel.getUrl(), channel.getChannelType());
            // Entries that BaseMessage.build returns null for are skipped, so the list can be
            // shorter than the response array.
            if (msg != null) {
                messageList.add(msg);
            }
        }

        // An empty batch skips the store write even when caching is on.
        if (channel.isCacheEnabled() && !messageList.isEmpty()) {
            MessageDataSource.getInstance().upsertAll(messageList);
        }
        return messageList;
    }

    @Override
    public void onResultForUiThread(List<BaseMessage> queriedMessages, SendBirdException exception) {
        if (handler != null) {
            handler.onResult(queriedMessages, exception);
        }
    }
}
