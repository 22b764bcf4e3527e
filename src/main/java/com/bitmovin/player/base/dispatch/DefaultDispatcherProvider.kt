/*
 * Supplies the standard kotlinx dispatchers for main-thread, CPU-bound and blocking I/O work. The
 * three are read once, when the provider is constructed, and the getters return those same
 * instances.
 */
package com.bitmovin.player.base.dispatch

import com.bitmovin.player.base.internal.util.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal class DefaultDispatcherProvider : DispatcherProvider {
    private val defaultDispatcher = Dispatchers.Default
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val ioDispatcher = Dispatchers.IO

    override val main: MainCoroutineDispatcher
        get() = mainDispatcher
    override val default: CoroutineDispatcher
        get() = defaultDispatcher
    override val io: CoroutineDispatcher
        get() = ioDispatcher
}
