package com.sendbird.android.handlers;

/** The handler type PollListQuery.next takes; the query's task and runnables report through no method of it. */
public interface PollListQueryResultHandler {
}
