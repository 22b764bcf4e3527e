package com.sendbird.android;

/** The kind of message a list asks for (ALL: any kind), with the type the server gives it. */
public enum MessageTypeFilter {
    ALL(""),
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM");

    private final String value;

    MessageTypeFilter(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
