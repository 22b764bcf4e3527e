package com.sendbird.android;

/**
 * Error raised by the chat SDK: a message and a numeric code (8001xx client-side argument errors,
 * 8002xx request/connection errors, 4003xx session errors from the server).
 */
public class SendBirdException extends Exception {

    /** Code reported when the session is about to expire. */
    public static final int expireCode = 400309;

    private final int code;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public SendBirdException(Throwable cause, int code) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** A request or connection error (8002xx). */
    public boolean isConnectionError() {
        return code / 100 == 8002;
    }

    /** A session error from the server (4003xx). */
    public boolean isAuthError() {
        return code / 100 == 4003;
    }

    @Override
    public String toString() {
        return "SendBirdException{code=" + code + ", message=" + getMessage() + "}";
    }
}
