/*
 * Delivers a new, empty list with no error to a list-result callback, and does nothing when the
 * callback is null.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class EmptyListCallbackTask implements Runnable {
    public final ListResultHandler callback;

    public EmptyListCallbackTask(ListResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(
                    new ArrayList<>(),
                    null
            );
        }
    }
}
