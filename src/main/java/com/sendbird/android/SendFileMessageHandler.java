/*
 * Callback that receives the file message and the exception from a send.
 */
package com.sendbird.android;

public interface SendFileMessageHandler {
    void onSent(FileMessage message, SendBirdException e);
}
