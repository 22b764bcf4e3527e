/*
 * Runs an AbstractTask, turns any failure into a SendBirdException, and posts the result and error
 * to the UI thread.
 */
package com.sendbird.android

import java.util.concurrent.Callable

internal class ResultCallable<T>(@JvmField val task: AbstractTask<T>) : Callable<T?> {
    override fun call(): T? {
        var result: T? = null
        var exception: SendBirdException? = null

        try {
            result = task.call()
        } catch (e: SendBirdException) {
            exception = e
        } catch (e: Exception) {
            // Exceptions of other kinds are wrapped with code 800220 and their original message.
            exception = SendBirdException(e.message, 800220)
        }

        // Deliver the outcome on the UI thread.
        SendBird.runOnUIThread {
            task.onResultForUiThread(result, exception)
        }

        return result
    }
}
