package com.sendbird.android;

import handlers.GetHandler;

/**
 * Reports the retrieval params' poll id as invalid (code 800110) to the poll get's handler.
 */
public final class PollIdErrorTask implements Runnable {
    public final PollRetrievalParams params;
    public final GetHandler handler;

    public PollIdErrorTask(PollRetrievalParams params, GetHandler handler) {
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run() {
        SendBirdException e = ErrorFactory.INSTANCE.invalidParams("pollId should not be negative in params=" + params);
        handler.onResult(null, e);
    }
}
