/*
 * Fetches one window of a loader's channel messages and hands it back. call asks the API for the
 * messages around a timestamp and builds them. onResultForUiThread frees the loader and passes the
 * list or the error to the handler. The previous- and next-page subclasses only fix one of the two
 * limits at zero.
 */
package com.sendbird.android;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A message list loader's load (MessageListLoader): prevLimit messages before the time and
 * nextLimit after it; the loader is free again when it ends, and the handler gets the messages or
 * the error.
 */
public class LoadMessagesTask extends AbstractTask<List<BaseMessage>> {
    final MessageListLoader loader;
    final long timestamp;
    final int prevLimit;
    final int nextLimit;
    final boolean includeMetaArrays;
    final MessageListHandler handler;

    public LoadMessagesTask(MessageListLoader loader, long timestamp, int prevLimit, int nextLimit, boolean includeMetaArrays, MessageListHandler handler) {
        this.loader = loader;
        this.timestamp = timestamp;
        this.prevLimit = prevLimit;
        this.nextLimit = nextLimit;
        this.includeMetaArrays = includeMetaArrays;
        this.handler = handler;
    }

    @Override
    public List<BaseMessage> call() throws Exception {
        BaseChannel channel = loader.channel;
        // Asks for prevLimit messages before and nextLimit after timestamp, passing
        // includeMetaArrays; the other arguments stay fixed. The response must hold a "messages"
        // array: without it get returns null and the chain throws.
        JsonArray arr = ApiClient.getInstance().getMessages(channel.isOpenChannel(), channel.getUrl(), 0L, timestamp, prevLimit, nextLimit,
                includeMetaArrays, false, null, null, null, false, null, null).getAsJsonObject().get("messages").getAsJsonArray();
        List<BaseMessage> ret = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            BaseMessage msg = BaseMessage.build(arr.get(i), channel.getUrl(), channel.getChannelType());
            // An entry that build returns null for is dropped, so the list can be shorter than the
            // array.
            if (msg != null) {
                ret.add(msg);
            }
        }
        return ret;
    }

    @Override
    public void onResultForUiThread(List<BaseMessage> result, SendBirdException e) {
        // The loader is freed before the handler runs, even on failure or with no handler, so a
        // later load can start.
        loader.setLoading(false);
        if (handler != null) {
            handler.onResult(result, e);
        }
    }
}
