/*
 * Callback that receives a Command and a SendBirdException in one onResult call.
 */
package com.sendbird.android;

public interface SendCommandCallback {
    void onResult(Command command, SendBirdException e);
}
