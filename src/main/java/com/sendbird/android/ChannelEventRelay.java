/*
 * Screens each chat service callback by whether the current user has entered the channel. It then
 * builds SDK channel and user objects from the JSON and fans the event out to the channel
 * handlers. Received messages go through MessageReceivedNotifier rather than the dispatch helper.
 * A ban is the only event that also changes local state.
 */
package com.sendbird.android;

import com.google.gson.JsonObject;

import standin.chat.ChatService;

/**
 * Passes the chat service's events to the registered channel handlers on the UI thread, for the
 * channels the current user has entered. The user's own messages are not echoed back, nor are
 * those of users the current user has blocked.
 */
final class ChannelEventRelay implements ChatService.Listener {

    private static boolean entered(JsonObject channel) {
        // False when no user is logged in. Channel JSON without channel_url makes getAsString
        // throw here.
        return SendBird.getCurrentUser() != null && SendBird.hasEntered(channel.get("channel_url").getAsString());
    }

    private static boolean isMe(JsonObject user) {
        User me = SendBird.getCurrentUser();
        // Compares user ids through a User built from the JSON, and is false when there is no
        // current user.
        return me != null && me.getUserId().equals(new User(user).getUserId());
    }

    private interface Dispatch {
        void to(SendBirdChannelHandler handler);
    }

    /**
     * The handler map is read when the UI-thread task runs, so handlers registered or removed
     * before then decide who is told.
     */
    private static void dispatch(Dispatch d) {
        SendBird.runOnUIThread(() -> {
            for (SendBirdChannelHandler h : SendBird.getInstance().channelHandlers.values()) {
                d.to(h);
            }
        });
    }

    @Override
    public void onMessageReceived(JsonObject channel, JsonObject message) {
        // A message with no user field passes through. One with a user is dropped when the sender
        // is the current user or is blocked by them.
        if (!entered(channel) || (message.has("user") && (isMe(message.getAsJsonObject("user"))
                || SendBird.blockedByMe(message.getAsJsonObject("user"))))) return;
        SendBird.runOnUIThread(new MessageReceivedNotifier(SendBird.getInstance(), new OpenChannel(channel), new UserMessage(message)));
    }

    @Override
    public void onUserEntered(JsonObject channel, JsonObject user) {
        if (!entered(channel)) return;
        // One channel object is built on the calling thread and shared by all handlers, while a
        // fresh User is built for each handler call.
        OpenChannel ch = new OpenChannel(channel);
        dispatch(h -> h.onUserEntered(ch, new User(user)));
    }

    @Override
    public void onUserExited(JsonObject channel, JsonObject user) {
        if (!entered(channel)) return;
        OpenChannel ch = new OpenChannel(channel);
        dispatch(h -> h.onUserExited(ch, new User(user)));
    }

    @Override
    public void onUserBanned(JsonObject channel, JsonObject user) {
        boolean me = isMe(user);
        // A ban of the current user is delivered even when the channel is not marked entered. It
        // first marks the channel exited, so later events for it fail entered.
        if (!me && !entered(channel)) return;
        if (me) SendBird.markExited(channel.get("channel_url").getAsString());
        OpenChannel ch = new OpenChannel(channel);
        dispatch(h -> h.onUserBanned(ch, new User(user)));
    }

    @Override
    public void onUserMuted(JsonObject channel, JsonObject user) {
        if (!entered(channel)) return;
        OpenChannel ch = new OpenChannel(channel);
        dispatch(h -> h.onUserMuted(ch, new User(user)));
    }

    @Override
    public void onUserUnmuted(JsonObject channel, JsonObject user) {
        if (!entered(channel)) return;
        OpenChannel ch = new OpenChannel(channel);
        dispatch(h -> h.onUserUnmuted(ch, new User(user)));
    }

    @Override
    public void onChannelFrozen(JsonObject channel, boolean frozen) {
        if (!entered(channel)) return;
        OpenChannel ch = new OpenChannel(channel);
        // The frozen flag chooses which of the two handler methods receives the same event.
        dispatch(h -> {
            if (frozen) h.onChannelFrozen(ch);
            else h.onChannelUnfrozen(ch);
        });
    }
}
