/*
 * Command callback that, for each result, posts a SendUserMessageResultRunnable holding this
 * callback, the error and the command to the UI thread.
 */
package com.sendbird.android;

import com.sendbird.android.OpenChannel.SendUserMessageHandler;

public final class SendUserMessageCallback implements SendCommandCallback {

    public final SendUserMessageHandler handler;

    public SendUserMessageCallback(SendUserMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(final Command userMessage, final SendBirdException e) {
        SendBird.runOnUIThread(new SendUserMessageResultRunnable(this, e, userMessage));
    }
}
