package handlers;

import com.sendbird.android.Poll;
import com.sendbird.android.SendBirdException;

/** Receives the poll a Poll or PollManager get fetched, or the error. */
public interface GetHandler {
    void onResult(Poll poll, SendBirdException e);
}
