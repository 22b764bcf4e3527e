package com.sendbird.android;

/**
 * The handler nm reports to: three result values and a flag, or the error (the values are then
 * null and the flag false). No caller shows what the values are.
 */
public interface ko {
    void onResult(Object first, Object second, boolean flag, Object third, SendBirdException e);
}
