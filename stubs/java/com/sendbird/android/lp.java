// Stand-in for the Sendbird SDK (not served here): receives the outcome of unblocking a user.
package com.sendbird.android;

/** Null on success, else the error. */
public interface lp {
    void onUnblocked(SendBirdException e);
}
