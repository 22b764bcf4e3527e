package com.sendbird.android;

/**
 * Builds the SDK's errors for a missing connection or a missing current user (code 800101).
 */
public final class ExceptionFactory {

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
