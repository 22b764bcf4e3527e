package com.sendbird.android;

import java.util.List;
import java.util.Map;

/** Receives user-wide events, such as changes of the total unread message count. */
public interface UserEventHandler {
    void onTotalUnreadMessageCountChanged(int totalCount, Map<String, Integer> totalCountByCustomType);

    void onFriendsDiscovered(List<User> friends);
}
