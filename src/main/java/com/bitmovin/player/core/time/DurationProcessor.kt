/*
 * Collects the source's window information flow in a scope from the ScopeProvider and turns
 * duration changes into SourceEvent.DurationChanged events. lastDuration holds the last seen
 * duration and live flag between updates, and dispose cancels the scope, which ends collection.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.state.SourceStateOwner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DurationProcessor(
    scopeProvider: ScopeProvider,
    private val sourceStore: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    // Keep a copy of the old duration for event emission
    private var lastDuration = DurationHolder(duration = -1.0, isLive = false)

    init {
        scope.launch {
            sourceStore.sourceState.windowInformation.stateFlow.collect { windowInfo ->
                updateLastKnownDuration(windowInfo)
            }
        }
    }

    private fun updateLastKnownDuration(windowInfo: WindowInformation?) {
        // A missing window or duration becomes -1.0, the same marker that lastDuration starts
        // with, so it is treated as unknown.
        val newDuration = windowInfo?.duration?.toSecondsDouble() ?: -1.0
        val isLive = windowInfo?.isLive() ?: false

        // Only the duration is compared, so a change in the live flag alone is ignored.
        if (lastDuration.duration == newDuration) {
            return
        }

        val oldDuration = lastDuration
        lastDuration = DurationHolder(duration = newDuration, isLive = isLive)
        // No event without a previously known duration or for a live window
        if (oldDuration.duration == -1.0 || isLive) {
            return
        }

        // For example, 10.0 followed by 12.0 emits (10.0, 12.0). A stored live window followed by
        // a non-live 60.0 emits (Infinity, 60.0).
        eventEmitter.emit(
            SourceEvent.DurationChanged(
                if (oldDuration.isLive) Double.POSITIVE_INFINITY else oldDuration.duration,
                newDuration,
            )
        )
    }


    override fun dispose() {
        scope.cancel()
    }
}
