package com.sendbird.android;

/** The session token a connection authenticates with, and the queue of the tasks that need the session. */
public final class Authenticator {

    final String sessionToken;
    final AuthTaskQueue taskQueue = new AuthTaskQueue();

    Authenticator(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
