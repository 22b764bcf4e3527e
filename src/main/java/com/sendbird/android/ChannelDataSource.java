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

    /** Keeps the channel in place of the one with its url. */
    public void upsertCache(BaseChannel channel) {
        channels.put(channel.getUrl(), channel);
    }

    /** Writes a group channel to the local store when one is open. */
    public void upsert(BaseChannel channel) {
        if (LocalChannelStore.INSTANCE.isReady() && channel instanceof GroupChannel) {
            LocalChannelStore.INSTANCE.getChannelDao().upsertAll(java.util.Collections.singletonList((GroupChannel) channel));
        }
    }

    public BaseChannel get(String url) {
        return channels.get(url);
    }

    public void update(BaseChannel channel) {
        upsertCache(channel);
        upsert(channel);
    }

    public void updateAll(java.util.List<GroupChannel> list) {
        for (GroupChannel channel : list) {
            update(channel);
        }
    }

    public void remove(String url) {
        channels.remove(url);
    }

    /** The group channels kept here. */
    public java.util.List<GroupChannel> getAll() {
        java.util.List<GroupChannel> list = new java.util.ArrayList<>();
        for (BaseChannel channel : channels.values()) {
            if (channel instanceof GroupChannel) list.add((GroupChannel) channel);
        }
        return list;
    }
}
