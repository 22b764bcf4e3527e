/*
 * Loads one page of messages for a loader's channel from the server, keeps the entries that parse,
 * and writes them to the local cache when caching is enabled. The timestamp, limit and reverse
 * flag shape the request, and every other filter is left at its default. The UI-thread step only
 * clears the loader's loading flag, whether the fetch succeeded or failed, and does not use the
 * list.
 */
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

public final class MessageListFetchTask extends AbstractTask<List<BaseMessage>> {
    public final MessageListLoader source;
    public final long timestamp;
    public final int limit;
    public final boolean reverse;

    public MessageListFetchTask(MessageListLoader source, long timestamp, int limit, boolean reverse) {
        this.source = source;
        this.timestamp = timestamp;
        this.limit = limit;
        this.reverse = reverse;
    }

    @Override
    public List<BaseMessage> call() throws Exception {
        JsonElement response = ApiClient.getInstance().getMessages(source.channel instanceof OpenChannel, source.channel.getUrl(), 0L, timestamp, limit, 0, false, reverse, null, null, null, false, new MessageListParamsBuilder().build(), ReplyTypeFilter.NONE);
        JsonArray arr = response.getAsJsonObject().get("messages").getAsJsonArray();
        List<BaseMessage> ret = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            BaseMessage msg = BaseMessage.build(arr.get(i), source.channel.getUrl(), source.channel.getChannelType());
            // Entries that BaseMessage.build cannot turn into a message come back as null and are
            // skipped, so the list may be shorter than the response array.
            if (msg != null) {
                ret.add(msg);
            }
        }

        // An empty page skips the cache write.
        if (source.channel.isCacheEnabled() && !ret.isEmpty()) {
            MessageDataSource.getInstance().upsertAll(ret);
        }
        return ret;
    }

    @Override
    public void onResultForUiThread(List<BaseMessage> result, SendBirdException e) {
        source.setLoading(false);
    }
}
