/*
 * Shared command callback that only logs the outcome of an UNRD command at debug level: the error
 * message on failure, otherwise "OK".
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class UnreadCommandLogger implements SendCommandCallback {

    public static final UnreadCommandLogger INSTANCE = new UnreadCommandLogger();

    @Override
    public final void onResult(Command command, SendBirdException e) {

        StringBuilder sb = new StringBuilder("sendCommand(UNRD) => ");
        sb.append(e != null?e.getMessage():"OK");

        Logger.d(sb.toString());
    }
}
