/*
 * Fetches a channel's message change logs, applies them locally and reports the outcome to the
 * handler on the UI thread. call requests changes for the token or timestamp, upserts updated
 * messages, deletes removed ids, then raises channel.syncTimestamp to the newest time seen and
 * saves the channel. A SendBirdException at any step goes to the handler with null lists instead,
 * and call still returns true.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import json.TimestampTracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MessageChangeLogsTask extends SelfReportingTask<Boolean> {
    public final BaseChannel channel;

    public final Long timestamp;

    public final String token;
    public final MessageListParams params;
    public final TimestampTracker syncTimestamp;

    public final MessageChangeLogsHandler handler;

    @Override
    public Boolean call() throws Exception {
        final MessageChangeLogsHandler handler = this.handler;
        final BaseChannel channel = this.channel;

        try {
            // A null timestamp is allowed; only a negative one is rejected with 800110, before the
            // request.
            if (timestamp != null && timestamp < 0) {
                throw new SendBirdException("Invalid Arguments.", 800110);
            }
            JsonElement jsonElement = ApiClient.getInstance().getMessageChangeLogs(channel.isOpenChannel(), channel.getUrl(), token, timestamp, params, syncTimestamp);

            // The tracker starts at 0 and only grows, ending at the newest created, updated or
            // deleted time in this page. For example, a message created at 100 and updated at 150,
            // plus a deletion at 120, leaves 150.
            TimestampTracker timestampTracker = new TimestampTracker(0L);
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            final JsonArray updatedJsonArray = jsonObject.get("updated").getAsJsonArray();
            final List<BaseMessage> updatedMessages = new ArrayList<>();
            for (int i = 0; i < updatedJsonArray.size(); i++) {
                final JsonElement el = updatedJsonArray.get(i);
                BaseMessage baseMessage = BaseMessage.fromJson(
                        el,
                        channel.getUrl(),
                        channel.getSessionKey());

                if (baseMessage != null) {
                    timestampTracker.setIfBigger(Math.max(baseMessage.getCreatedAt(), baseMessage.getUpdatedAt()));
                    updatedMessages.add(baseMessage);
                }
            }
            // Upserts happen only for caching channels with at least one update, while the deletes
            // below run whether or not caching is enabled.
            if (channel.isCacheEnabled() && !updatedMessages.isEmpty()) {
                MessageDataSource.getInstance().upsertAll(updatedMessages);
            }

            final JsonArray deletedJsonArray = jsonObject.get("deleted").getAsJsonArray();
            List<Long> list = new ArrayList<>();
            for (JsonElement o : deletedJsonArray) {
                JsonObject entry = o.getAsJsonObject();
                // deleted_at is optional, but message_id is required; if it is absent, get returns
                // null and an unchecked exception escapes the SendBirdException catch.
                if (entry.has("deleted_at")) {
                    timestampTracker.setIfBigger(entry.get("deleted_at").getAsLong());
                }
                list.add(entry.get("message_id").getAsLong());
            }

            if (!list.isEmpty()) {
                MessageDataSource.getInstance().deleteAllByIds(list);
            }

            // A tracker still at 0 means no entry carried a time, so the channel is left
            // unchanged. setIfBigger returns true only when the stored timestamp grew, and that
            // gates the save.
            if (timestampTracker.get() > 0) {
                if (channel.syncTimestamp.setIfBigger(timestampTracker.get())) {
                    try {
                        ChannelDataSource channelDataSource = ChannelDataSource.getInstance();
                        channelDataSource.upsertCache(channel);
                        // Every channel goes through upsertCache, and only group channels are also
                        // passed to upsert.
                        if (channel instanceof GroupChannel) {
                            channelDataSource.upsert(channel);
                        }
                    } catch (Exception e) {
                        // Rewrapping storage failures as SendBirdException routes them to the
                        // catch below so the handler hears about them; only the message text is
                        // kept.
                        throw new SendBirdException(e.getMessage());
                    }
                }
            }

            // These reads come after the local store updates, so a missing has_more or next field
            // fails after those changes are already applied.
            final boolean hasMore = jsonObject.get("has_more").getAsBoolean();
            final String nextToken = jsonObject.get("next").getAsString();

            if (handler != null) {
                SendBird.runOnUIThread(() -> handler.onResult(
                        updatedMessages,
                        list,
                        hasMore,
                        nextToken,
                        null
                ));
            }
        } catch (SendBirdException e) {
            if (handler != null) {
                SendBird.runOnUIThread(() -> handler.onResult(
                        null, 
                        null, 
                        false,
                        null, 
                        e
                ));
            }
        }

        return true; 
    }

    public MessageChangeLogsTask(BaseChannel channel, Long timestamp, String token, MessageListParams params, TimestampTracker syncTimestamp, MessageChangeLogsHandler handler) {
        this.channel = channel;
        this.timestamp = timestamp;
        this.token = token;
        this.params = params;
        this.syncTimestamp = syncTimestamp;
        this.handler = handler;
    }
}
