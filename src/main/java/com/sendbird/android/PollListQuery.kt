/*
 * Holds the paging state for listing a channel's polls and checks the arguments before it starts a
 * fetch. PollListFetchTask updates the token, hasNext and the loading flag, so each next() call
 * continues from the page before it.
 */
package com.sendbird.android

import android.text.TextUtils
import com.sendbird.android.handlers.PollListQueryResultHandler
import java.util.concurrent.atomic.AtomicBoolean

data class PollListQuery @JvmOverloads constructor(
    val channelUrl: String,
    var limit: Int = 20
) {
    internal var token = ""
    internal val loading = AtomicBoolean()

    val isLoading: Boolean
        get() = loading.get()

    @get:JvmName("hasNext")
    var hasNext = true
        internal set

    fun next(pollListQueryResultHandler: PollListQueryResultHandler) {
        if (TextUtils.isEmpty(channelUrl)) {
            SendBird.runOnUIThread(InvalidArgsThrowTask(pollListQueryResultHandler))
        } else if (limit < 1 || limit > 20) {
            val s = "Limit should be between 1 and 20. Value given: limit=$limit"
            SendBird.runOnUIThread(InvalidParamErrorRunnable(s, pollListQueryResultHandler))
        } else if (loading.getAndSet(true)) {
            SendBird.runOnUIThread(AlreadyLoadingCallback(pollListQueryResultHandler))
        } else if (!hasNext) {
            loading.set(false)
            SendBird.runOnUIThread(EmptyListCallbackTask(pollListQueryResultHandler))
        } else {
            TaskManagerCompanion.addTask(PollListFetchTask(this@PollListQuery, pollListQueryResultHandler))
        }
    }
}
