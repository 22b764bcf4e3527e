package com.sendbird.android.handlers;

import com.sendbird.android.ListResultHandler;
import com.sendbird.android.Poll;

/** Receives the page of polls PollListQuery.next fetched, or the error. */
public interface PollListQueryResultHandler extends ListResultHandler<Poll> {
}
