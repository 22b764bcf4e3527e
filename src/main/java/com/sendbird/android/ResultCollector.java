/*
 * Captures the result of an asynchronous group-channel list call into shared holders, then
 * releases a waiting thread through a CountDownLatch. On error only the error holder is set. On
 * success the token, the fromServer flag and both lists are filled. The latch is counted down in a
 * finally block, so a waiter is released even if copying the results throws.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultCollector implements GroupChannelListHandler {
    public final AtomicReference errorRef;
    public final AtomicReference tokenRef;
    public final AtomicBoolean flagRef;
    public final List messages;
    public final List userIds;
    public final CountDownLatch doneLatch;

    public ResultCollector(AtomicReference errorRef, AtomicReference tokenRef,
                    AtomicBoolean flagRef, ArrayList messages, ArrayList userIds,
                    CountDownLatch doneLatch) {
        this.errorRef = errorRef;
        this.tokenRef = tokenRef;
        this.flagRef = flagRef;
        this.messages = messages;
        this.userIds = userIds;
        this.doneLatch = doneLatch;
    }

    @Override
    public void onResult(List<GroupChannel> resultOfSuccess, List<String> resultOfFailure,
                         boolean fromServer, String token, SendBirdException e) {
        try {
            if (e != null) {
                errorRef.set(e);
            } else {
                tokenRef.set(token);
                flagRef.set(fromServer);
                // Results are appended rather than replacing the lists, so any earlier contents of
                // the shared lists remain.
                messages.addAll(resultOfSuccess);
                userIds.addAll(resultOfFailure);
            }
        } finally {
            doneLatch.countDown();
        }
    }
}
