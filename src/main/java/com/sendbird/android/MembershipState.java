/*
 * Maps membership states to lowercase strings and back; from matches the string case-insensitively
 * and falls back to NONE.
 */
package com.sendbird.android;

public enum MembershipState {
    NONE("none"),
    INVITED("invited"),
    JOINED("joined");

    private final String value;

    MembershipState(String value) {
        this.value = value;
    }

    /**
     * For example, "Joined" gives JOINED, while null or an unknown string such as "left" gives
     * NONE.
     */
    public static MembershipState from(String value) {
        for (MembershipState state : MembershipState.values()) {
            if (state.getValue().equalsIgnoreCase(value)) return state;
        }

        return NONE;
    }

    public String getValue() {
        return value;
    }

}
