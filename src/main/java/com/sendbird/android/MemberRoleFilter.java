package com.sendbird.android;

/**
 * An enumeration of the role types for a member.
 */
public enum MemberRoleFilter {

    /**
     * Wire value is the lower-case string returned by getValue.
     */
    ALL("all"),

    OPERATOR("operator"),

    NONOPERATOR("nonoperator");

    private String value;

    MemberRoleFilter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
