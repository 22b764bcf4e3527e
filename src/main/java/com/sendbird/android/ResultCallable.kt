package com.sendbird.android

import java.util.concurrent.Callable

internal class ResultCallable(@JvmField val task: AbstractTask) : Callable<Any?> {
    override fun call(): Any? {
        var result: Any? = null
        var exception: SendBirdException? = null

        try {
            result = task.call()
        } catch (e: SendBirdException) {
            exception = e
        } catch (e: Exception) {
            // Non-SDK exceptions are wrapped with code 800220 so the UI callback always receives a
            // SendBirdException.
            exception = SendBirdException(e.message, 800220)
        }

        // Deliver the outcome on the UI thread.
        UiThreadRunner.runOnUIThread {
            task.onResultForUiThread(result, exception)
        }

        // Returns the result to the executor even on failure, in which case it is null.
        return result
    }
}
