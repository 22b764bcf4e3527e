/*
 * Single-method callback that receives a group channel together with a possible SendBirdException.
 */
package com.sendbird.android;

public interface ResultCallback {
    void onResult(GroupChannel channel, SendBirdException e);
}
