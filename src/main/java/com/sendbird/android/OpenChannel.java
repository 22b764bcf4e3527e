package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.chat.ChatService;

/** A channel anyone can enter, counted by its participants. */
public class OpenChannel extends BaseChannel {

    int participantCount;

    /** The open channels the current user has entered, by url. */
    static final Map<String, OpenChannel> channelsByUrl = new ConcurrentHashMap<>();

    /** Urls of the open channels whose participant count has been asked for and not yet answered. */
    static final Set<String> pendingRequests = ConcurrentHashMap.newKeySet();

    public OpenChannel(JsonElement el) {
        super(el);
        this.participantCount = (int) number("participant_count");
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int count) {
        this.participantCount = count;
    }

    /** Result of leaving an open channel: null on success, else the error. */
    public interface OpenChannelExitHandler {
        void onResult(SendBirdException e);
    }

    /** Result of entering an open channel: null on success, else the error. */
    public interface OpenChannelEnterHandler {
        void onResult(SendBirdException e);
    }

    /** A sent user message, or the error (the message is then null). */
    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    /** Messages of a channel, oldest first, or the error. */
    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private static SendBirdException error(ChatService.ChatError e) {
        return new SendBirdException(e.getMessage(), e.code);
    }

    private static User me(SendBirdException[] out) {
        User me = SendBird.getCurrentUser();
        if (me == null) out[0] = new SendBirdException("Connection required.", 800101);
        return me;
    }

    /** Fetches the open channel with this url from the chat service. */
    public static void getChannel(String channelUrl, OpenChannelGetHandler handler) {
        OpenChannel channel = null;
        SendBirdException error = null;
        try {
            channel = new OpenChannel(ChatService.get().getOpenChannel(channelUrl));
        } catch (ChatService.ChatError e) {
            error = error(e);
        }
        if (handler != null) {
            final OpenChannel c = channel;
            final SendBirdException err = error;
            SendBird.runOnUIThread(() -> handler.onResult(c, err));
        }
    }

    /** Enters this channel as the current user; a banned user gets the error. */
    public void enter(OpenChannelEnterHandler handler) {
        SendBirdException[] err = new SendBirdException[1];
        User me = me(err);
        if (me != null) {
            try {
                JsonObject updated = ChatService.get().enter(getUrl(), me.getUserId());
                channelsByUrl.put(getUrl(), this);
                this.participantCount = (int) updated.get("participant_count").getAsLong();
            } catch (ChatService.ChatError e) {
                err[0] = error(e);
            }
        }
        if (handler != null) {
            SendBird.runOnUIThread(() -> handler.onResult(err[0]));
        }
    }

    /** Leaves this channel; the handler (may be null) gets null on success. */
    public void exit(OpenChannelExitHandler handler) {
        SendBirdException[] err = new SendBirdException[1];
        User me = me(err);
        if (me != null) {
            try {
                ChatService.get().exit(getUrl(), me.getUserId());
            } catch (ChatService.ChatError e) {
                err[0] = error(e);
            }
            channelsByUrl.remove(getUrl());
        }
        if (handler != null) {
            SendBird.runOnUIThread(() -> handler.onResult(err[0]));
        }
    }

    /**
     * Sends a text message to this channel. A banned or muted user, one who has not entered, or
     * anyone but an operator in a frozen channel gets the service's error instead.
     */
    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        SendBirdException[] err = new SendBirdException[1];
        UserMessage sent = null;
        User me = me(err);
        if (me != null) {
            try {
                sent = new UserMessage(ChatService.get().sendUserMessage(getUrl(), me.getUserId(), message, "", ""));
            } catch (ChatService.ChatError e) {
                err[0] = error(e);
            }
        }
        final UserMessage result = sent;
        if (handler != null) {
            SendBird.runOnUIThread(() -> handler.onSent(result, err[0]));
        }
        return result;
    }

    /** Up to limit messages sent before the timestamp (ms; Long.MAX_VALUE = the latest), oldest first. */
    public void getMessagesByTimestamp(long timestamp, int limit, GetMessagesHandler handler) {
        List<BaseMessage> list = new ArrayList<>();
        SendBirdException error = null;
        try {
            for (JsonObject m : ChatService.get().messages(getUrl(), timestamp, limit)) {
                if (!m.has("user") || !SendBird.blockedByMe(m.getAsJsonObject("user"))) list.add(new UserMessage(m));
            }
        } catch (ChatService.ChatError e) {
            error = error(e);
        }
        if (handler != null) {
            final SendBirdException err = error;
            SendBird.runOnUIThread(() -> handler.onResult(list, err));
        }
    }

    /** Whether the current user is muted here, with the mute's details. */
    public void getMyMutedInfo(OpenChannelGetMyMutedInfoHandler handler) {
        SendBirdException[] err = new SendBirdException[1];
        User me = me(err);
        JsonObject info = new JsonObject();
        if (me != null) {
            try {
                info = ChatService.get().muteInfo(getUrl(), me.getUserId());
            } catch (ChatService.ChatError e) {
                err[0] = error(e);
            }
        }
        final JsonObject o = info;
        if (handler != null) {
            SendBird.runOnUIThread(() -> handler.onResult(
                    o.has("is_muted") && o.get("is_muted").getAsBoolean(),
                    o.has("description") ? o.get("description").getAsString() : "",
                    o.has("start_at") ? o.get("start_at").getAsLong() : 0L,
                    o.has("end_at") ? o.get("end_at").getAsLong() : 0L,
                    o.has("remaining_duration") ? o.get("remaining_duration").getAsLong() : 0L,
                    err[0]));
        }
    }

    /** Forgets the deleted channel (it can no longer be in). */
    static void delete(String channelUrl) {
        channelsByUrl.remove(channelUrl);
    }
}
