package com.sendbird.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the SDK's errors for a missing connection or a missing current user (code 800101). An
 * instance holds a connection that ConnectTask makes, its authenticator and the connect's state.
 */
public final class ExceptionFactory {

    volatile Connection connection;
    volatile Authenticator authenticator;
    final Object connectLock = new Object();
    /** Set while a connect runs; ConnectTask clears it. */
    final AtomicBoolean connecting = new AtomicBoolean();
    /** Waiting for the outcome of the running connect. */
    final List<SendBird.ConnectHandler> connectHandlers = new CopyOnWriteArrayList<>();

    String getConnectionState() {
        return isConnected() ? "OPEN" : "CLOSED";
    }

    boolean isConnected() {
        Connection current = connection;
        return current != null && current.connected;
    }

    /** Drops the connection; when clearUser is set the user is logged out too (SendBird.disconnect). */
    void disconnect(boolean clearUser, SendBird.DisconnectHandler handler) {
        connection = null;
        if (clearUser) {
            SendBird.disconnect(handler);
        } else if (handler != null) {
            SendBird.runOnUIThread(handler::onDisconnected);
        }
    }

    /** Hands the connect's outcome, the user or the error, to the handlers waiting for it. */
    void onConnectResult(User user, SendBirdException e) {
        for (SendBird.ConnectHandler handler : connectHandlers) {
            connectHandlers.remove(handler);
            handler.onConnected(user, e);
        }
    }

    public static SendBirdException connectionRequired() {
        return new SendBirdException("Connection must be made before you call this.", 800101);
    }

    public static SendBirdException connectionRequiredException() {
        return connectionRequired();
    }

    public static SendBirdException userNotFound() {
        return new SendBirdException("Current user is not found. Connection must be made first.", 800101);
    }

    public static SendBirdException userNotLoggedIn() {
        return userNotFound();
    }

    public static SendBirdException currentUserRequired() {
        return userNotFound();
    }
}
