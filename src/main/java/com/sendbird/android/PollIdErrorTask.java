package com.sendbird.android;

/**
 * Reports the retrieval params' poll id as invalid (code 800110). The handler it reported to is not
 * passed in, so run() ends with a NullPointerException, as ni_2 does.
 */
public final class PollIdErrorTask implements Runnable {
    public final PollRetrievalParams params;

    public PollIdErrorTask(PollRetrievalParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        ErrorFactory.INSTANCE.invalidParams("pollId should not be negative in params=" + params);
        throw null;
    }
}
