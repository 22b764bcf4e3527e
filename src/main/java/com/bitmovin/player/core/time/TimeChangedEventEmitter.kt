/*
 * Turns playback time updates into throttled PlayerEvent.TimeChanged events. A coroutine collects
 * the playback time flow and, only while the playhead mode is PlaybackAction.Noop, emits when the
 * time has moved by at least the configured interval since the last emitted time. dispose cancels
 * the scope.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback2.PlaybackAction
import com.bitmovin.player.core.state.PlaybackStateOwner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class TimeChangedEventEmitter(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    config: PlayerConfig,
    private val eventEmitter: PlayerEventEmitter,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private val minInterval = getTimeChangedInterval(config.tweaksConfig.timeChangedInterval)
    private var lastTime = 0.0

    init {
        scope.launch {
            store.playbackState.playbackTime.stateFlow.collect { time ->
                if (store.playbackState.playheadMode.value == PlaybackAction.Noop) {
                    emitIfChanged(time)
                }
            }
        }
    }

    private fun emitIfChanged(time: Double) {
        // With a 1.0 interval and lastTime 0.0, a time of 0.6 is skipped, while 1.2 emits and
        // becomes lastTime. abs lets backward jumps of that size emit too.
        if (abs(time - lastTime) >= minInterval) {
            lastTime = time
            eventEmitter.emit(PlayerEvent.TimeChanged(time))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
