package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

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
}
