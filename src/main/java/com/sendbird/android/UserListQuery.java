package com.sendbird.android;

import java.util.List;

/**
 * A paged list of a channel's users (members, muted, banned, participants) or the current user's
 * blocked users: the state MemberListFetchTask reads and advances (the page token, hasNext) and the
 * key of the answer's list.
 */
public class UserListQuery {
    BaseChannel channel;
    UserListQueryType queryType;
    String listKey;
    String token = "";
    int limit = 20;
    List<String> userIds;
    MemberRoleFilter memberFilter;
    MemberListOrder memberOrder;
    boolean hasNext = true;
    boolean loading;
}
