/*
 * Wraps a player error event or a source error event in an exception so it can be thrown, and the
 * source variant also keeps the id of its source.
 */
package com.bitmovin.player.core.errors

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

sealed class PlaybackFailure : RuntimeException() {

    internal class PlayerErrorException(
        val errorEvent: PlayerEvent.Error,
    ) : PlaybackFailure()

    internal class SourceErrorException(
        val sourceId: String,
        val errorEvent: SourceEvent.Error,
    ) : PlaybackFailure()
}
