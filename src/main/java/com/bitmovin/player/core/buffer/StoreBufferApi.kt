package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.state.Command
import com.bitmovin.player.core.state.CastStore

/**
 * Dispatches buffer target levels to the store, unless a remote connection is being established
 * or active, in which case they are ignored. The reported buffer level is always 0.
 */
internal class StoreBufferApi(
    private val store: CastStore
) : BufferApi {
    /**
     * True while a remote connection is connecting or connected.
     */
    private val isPlaybackBlocked get() = store.playerState.connectionState.value.isConnectingOrConnected

    /**
     * Levels are not tracked here, so level and target are both reported as 0.
     */
    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        BufferLevel(
            0.0,
            0.0,
            media,
            type
        )

    override fun setTargetLevel(type: BufferType, level: Double) {
        // Targets set during a remote connection are dropped, not queued for later.
        if (isPlaybackBlocked) return
        // Forward and backward targets are stored through separate commands and do not affect each
        // other.
        when (type) {
            BufferType.ForwardDuration -> {
                store.dispatch(Command.SetForwardTargetBufferLevel(level))
            }
            BufferType.BackwardDuration -> {
                store.dispatch(Command.SetBackwardTargetBufferLevel(level))
            }
        }
    }
}
