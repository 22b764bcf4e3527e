package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.concurrent.ConcurrentHashMap;

import standin.chat.ChatService;

/**
 * Entry point of the chat SDK: holds the logged-in user and the registered handlers, and posts
 * results to the UI thread.
 */
public final class SendBird {

    private static final String SDK_VERSION = "3.0.0";
    private static final SendBird instance = new SendBird();
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** User event handlers by identifier. */
    public final ConcurrentHashMap<String, UserEventHandler> userEventHandlers = new ConcurrentHashMap<>();

    private volatile User currentUser;
    private volatile boolean useLocalCaching;

    private SendBird() {
    }

    public static SendBird getInstance() {
        return instance;
    }

    public static User getCurrentUser() {
        return instance.currentUser;
    }

    static void setCurrentUser(User user) {
        instance.currentUser = user;
    }

    public static boolean isLoggedIn() {
        return instance.currentUser != null;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static boolean isUsingLocalCaching() {
        return instance.useLocalCaching;
    }

    /** Connection state callbacks registered with {@link #addConnectionHandler}. */
    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    /** Result of a connect: the user, or the error. */
    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    /** Called once a disconnect has finished. */
    public interface DisconnectHandler {
        void onDisconnected();
    }

    /** Connection handlers by identifier. */
    public final ConcurrentHashMap<String, ConnectionHandler> connectionHandlers = new ConcurrentHashMap<>();

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        if (identifier == null || identifier.length() == 0 || handler == null) {
            return;
        }
        instance.connectionHandlers.put(identifier, handler);
    }

    public static ConnectionHandler removeConnectionHandler(String identifier) {
        if (identifier == null || identifier.length() == 0) {
            return null;
        }
        return instance.connectionHandlers.remove(identifier);
    }

    private final ChannelEventRelay relay = new ChannelEventRelay();

    /**
     * Connects as the user (created by the chat service on first connect). The chat service here is
     * the in-process stand-in (standin.chat.ChatService); the access token is not checked.
     */
    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        connect(userId, null, null, handler);
    }

    /** Connects with the nickname and profile url the user should carry (used by the UI kit). */
    public static void connect(String userId, String nickname, String profileUrl, ConnectHandler handler) {
        User user = null;
        SendBirdException error = null;
        try {
            user = connectBlocking(userId, nickname, profileUrl);
        } catch (SendBirdException e) {
            error = e;
        }
        if (handler != null) {
            final User u = user;
            final SendBirdException err = error;
            runOnUIThread(() -> handler.onConnected(u, err));
        }
    }

    /** Connects as the user on the calling thread (SDK connections, Connection); the service's refusal is the error. */
    static User connectBlocking(String userId, String nickname, String profileUrl) throws SendBirdException {
        try {
            ChatService service = ChatService.get();
            User user = new User(service.connect(userId, nickname, profileUrl));
            service.removeListener(instance.relay);
            service.addListener(instance.relay);
            setCurrentUser(user);
            return user;
        } catch (ChatService.ChatError e) {
            throw new SendBirdException(e.getMessage(), e.code);
        }
    }

    public static void disconnect(DisconnectHandler handler) {
        User me = instance.currentUser;
        ChatService service = ChatService.get();
        if (me != null) {
            for (String url : OpenChannel.channelsByUrl.keySet()) {
                try {
                    service.exit(url, me.getUserId());
                } catch (ChatService.ChatError ignored) {
                }
            }
            service.disconnect(me.getUserId());
        }
        OpenChannel.channelsByUrl.clear();
        service.removeListener(instance.relay);
        setCurrentUser(null);
        if (handler != null) {
            runOnUIThread(handler::onDisconnected);
        }
    }

    /** Changes the current user's nickname and profile url; the handler gets null on success. */
    public static void updateCurrentUserInfo(String nickname, String profileUrl, kp handler) {
        User me = instance.currentUser;
        SendBirdException error = null;
        if (me == null) {
            error = new SendBirdException("Connection required.", 800101);
        } else {
            try {
                setCurrentUser(new User(ChatService.get().updateUser(me.getUserId(), nickname,
                        profileUrl == null || profileUrl.length() == 0 ? null : profileUrl)));
            } catch (ChatService.ChatError e) {
                error = new SendBirdException(e.getMessage(), e.code);
            }
        }
        if (handler != null) {
            final SendBirdException err = error;
            runOnUIThread(() -> handler.onUpdated(err));
        }
    }

    /** Receives the blocked user, or the error. */
    public interface BlockUserHandler {
        void onBlocked(User user, SendBirdException e);
    }

    /** Receives the current user's block list, or the error. */
    public interface BlockedUsersHandler {
        void onResult(java.util.List<User> users, SendBirdException e);
    }

    /** The current user blocks the user: the chat service no longer shows the user to them. */
    public static void blockUser(User user, BlockUserHandler handler) {
        User me = instance.currentUser;
        User blocked = null;
        SendBirdException error = null;
        if (me == null) {
            error = new SendBirdException("Connection required.", 800101);
        } else {
            try {
                blocked = new User(ChatService.get().block(me.getUserId(), user.getUserId()));
            } catch (ChatService.ChatError e) {
                error = new SendBirdException(e.getMessage(), e.code);
            }
        }
        if (handler != null) {
            final User u = blocked;
            final SendBirdException err = error;
            runOnUIThread(() -> handler.onBlocked(u, err));
        }
    }

    /** The current user unblocks the user; the handler gets null on success. */
    public static void unblockUser(User user, lp handler) {
        User me = instance.currentUser;
        SendBirdException error = null;
        if (me == null) {
            error = new SendBirdException("Connection required.", 800101);
        } else {
            try {
                ChatService.get().unblock(me.getUserId(), user.getUserId());
            } catch (ChatService.ChatError e) {
                error = new SendBirdException(e.getMessage(), e.code);
            }
        }
        if (handler != null) {
            final SendBirdException err = error;
            runOnUIThread(() -> handler.onUnblocked(err));
        }
    }

    /** The current user's block list. */
    public static void getBlockedUsers(BlockedUsersHandler handler) {
        User me = instance.currentUser;
        java.util.List<User> users = new java.util.ArrayList<>();
        SendBirdException error = null;
        if (me == null) {
            error = new SendBirdException("Connection required.", 800101);
        } else {
            for (com.google.gson.JsonObject o : ChatService.get().blockedUsers(me.getUserId())) users.add(new User(o));
        }
        if (handler != null) {
            final SendBirdException err = error;
            runOnUIThread(() -> handler.onResult(err == null ? users : null, err));
        }
    }

    static boolean hasEntered(String channelUrl) {
        return OpenChannel.channelsByUrl.containsKey(channelUrl);
    }

    /** Whether the current user has blocked the user (the chat service sends the blocker none of their messages). */
    static boolean blockedByMe(JsonObject user) {
        User me = instance.currentUser;
        return me != null && ChatService.get().blocks(me.getUserId(), new User(user).getUserId());
    }

    static void markExited(String channelUrl) {
        OpenChannel.channelsByUrl.remove(channelUrl);
    }

    /** Channel handlers by identifier. */
    public final ConcurrentHashMap<String, SendBirdChannelHandler> channelHandlers = new ConcurrentHashMap<>();

    public static void addChannelHandler(String identifier, SendBirdChannelHandler handler) {
        if (identifier == null || identifier.length() == 0 || handler == null) {
            return;
        }
        instance.channelHandlers.put(identifier, handler);
    }

    public static SendBirdChannelHandler removeChannelHandler(String identifier) {
        if (identifier == null || identifier.length() == 0) {
            return null;
        }
        return instance.channelHandlers.remove(identifier);
    }

    public static void removeAllChannelHandlers() {
        instance.channelHandlers.clear();
    }

    public static void runOnUIThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    /** The app's settings the service gave at connect (the upload limit); null when not connected. */
    public static AppInfo getAppInfo() {
        User me = instance.currentUser;
        return me == null ? null : new AppInfo(me.json);
    }

    /** The current user's unread counts, as the commands' "unread_cnt" carries them. */
    public final ChannelEventDispatcher unreadCountInfo = new ChannelEventDispatcher();

    /**
     * What a channel system event (SYEV) for a known channel tells the channel handlers: the
     * deletion, or else that the channel changed.
     */
    Runnable dispatch(ResponseMessage response, BaseChannel channel) {
        ChannelEvent event = new ChannelEvent(response.getJsonElement());
        if (event.getCategory() == ChannelEventCategory.CHANNEL_DELETED) {
            ChannelDataSource.getInstance().remove(channel.getUrl());
            return new ChannelDeletedTask(this, event);
        }
        return () -> {
            for (SendBirdChannelHandler handler : channelHandlers.values()) {
                handler.onChannelChanged(channel);
            }
        };
    }
}
