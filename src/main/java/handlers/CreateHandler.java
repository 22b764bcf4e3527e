package handlers;

import com.sendbird.android.Poll;
import com.sendbird.android.SendBirdException;

/** Receives the poll a Poll or PollManager create made, or the error. */
public interface CreateHandler {
    void onResult(Poll poll, SendBirdException e);
}
