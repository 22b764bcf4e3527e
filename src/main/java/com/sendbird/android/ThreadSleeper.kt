/*
 * Blocks the calling thread for the given number of milliseconds.
 */
package com.sendbird.android

class ThreadSleeper {
    fun await(millis: Long) {
        Thread.sleep(millis)
    }
}
