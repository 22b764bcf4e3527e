package com.sendbird.android;

/** Which users a UserListQuery lists (MemberListFetchTask picks the request by it). */
public enum UserListQueryType {
    MEMBER,
    FILTERED_MEMBER,
    MUTED_USER,
    BANNED_USER,
    BLOCKED_USER,
    PARTICIPANT
}
