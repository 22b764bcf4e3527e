package com.sendbird.android;

import androidx.annotation.Nullable;

/**
 * An interface definition of a callback to be invoked with the result of an operation.
 */
public interface SendBirdErrorCallback {

    /**
     * The method that will be called when result returns with {@code e}, an instance of {@link SendBirdException} class.
     *
     * @param e A {@link SendBirdException} object describing the error, if any.
     */
    void onResult(@Nullable SendBirdException e);
}
