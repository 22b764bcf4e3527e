package com.bitmovin.player.core.internal

import android.os.Handler
import android.os.Looper

/** Runs a block on the thread of the given (main) handler: at once when already there, else posted to it. */
public object ThreadingUtil {
    @JvmStatic
    public fun runOnMainThread(handler: Handler, block: () -> Unit) {
        if (Looper.myLooper() == handler.looper) block() else handler.post(block)
    }
}
