package com.sendbird.android;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The channels the server has sent, by url. */
public final class ChannelDataSource {

    private static final ChannelDataSource instance = new ChannelDataSource();

    final Map<String, BaseChannel> channels = new ConcurrentHashMap<>();

    public static ChannelDataSource getInstance() {
        return instance;
    }

    /** Builds a channel of the type from the server's JSON and keeps it in place of the one with its url. */
    public BaseChannel cache(ChannelType type, JsonElement json) {
        BaseChannel channel = type == ChannelType.OPEN ? new OpenChannel(json) : new GroupChannel(json);
        channels.put(channel.getUrl(), channel);
        return channel;
    }
}
