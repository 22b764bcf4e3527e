package com.bitmovin.player.core.factories2

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates the library's dependencies (written from its caller, BufferRangeUpdateService): a
 * dispatcher on a looper, as CastMediaQueueFactory.createDispatcher makes it.
 */
internal class DependencyCreator {
    fun createDispatcher(looper: Looper, name: String? = null): CoroutineDispatcher =
        Handler(looper).asCoroutineDispatcher(name)
}
