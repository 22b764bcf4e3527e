package com.sendbird.android;

import java.util.List;

/** Receives a channel's message change logs: the updated messages, the deleted ids, whether more follow and the next token; or the error. */
public interface MessageChangeLogsHandler {
    void onResult(List<BaseMessage> updatedMessages, List<Long> deletedMessageIds, boolean hasMore, String token, SendBirdException e);
}
