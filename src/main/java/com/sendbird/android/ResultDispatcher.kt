/*
 * Runnable that hands the result and exception held in the refs, read when it runs, to the handler
 * task's onResultForUiThread.
 */
package com.sendbird.android

import kotlin.jvm.internal.Ref

internal class ResultDispatcher<T>(
    val handler: ResultCallable<T>,
    val resultRef: Ref.ObjectRef<T>,
    val exceptionRef: Ref.ObjectRef<SendBirdException?>
) : Runnable {

    override fun run() {
        handler.task.onResultForUiThread(
            resultRef.element,
            exceptionRef.element
        )
    }
}
