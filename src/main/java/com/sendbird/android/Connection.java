package com.sendbird.android;

/**
 * A user's connection to the chat service, made by ConnectTask. The service here is the in-process
 * stand-in that SendBird talks to (standin.chat.ChatService).
 */
public final class Connection {

    final String userId;
    final String sessionToken;
    final ExceptionFactory manager;
    volatile boolean connected;

    Connection(String userId, String sessionToken, ExceptionFactory manager) {
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.manager = manager;
    }

    /** Connects as the user; the service's refusal comes back as the error. */
    void connect() throws SendBirdException {
        SendBird.connectBlocking(userId, null, null);
        connected = true;
        ApiClient.getInstance().sessionKey = sessionToken;
        long now = System.currentTimeMillis();
        ConnectionTimestamps.INSTANCE.getFirstConnectedAt().compareAndSet(Long.MAX_VALUE, now);
        ConnectionTimestamps.INSTANCE.getLastConnection().setLastConnectedAt(now);
    }

    @Override
    public String toString() {
        return "Connection{userId='" + userId + "', connected=" + connected + "}";
    }
}
