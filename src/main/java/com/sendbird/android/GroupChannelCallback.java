package com.sendbird.android;

import androidx.annotation.Nullable;

/**
 * An interface definition for a callback to be invoked when an {@link OpenChannel} object is returned.
 */
public interface GroupChannelCallback {
    /**
     * The method will be called when result returns.
     *
     * @param channel The {@link OpenChannel} object returned, if any.
     * @param e       A {@link SendBirdException} object describing the error, if any.
     */
    void onResult(@Nullable OpenChannel channel, @Nullable SendBirdException e);
}
