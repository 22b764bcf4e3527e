/*
 * Reports buffer levels for a source, delegating to the local provider. While a remote connection
 * is connecting or connected, it instead returns a placeholder level with -1.0 in both numeric
 * fields.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.state.SourceStore

internal class GatedBufferLevelProvider(
    private val store: SourceStore,
    private val localBufferLevelProvider: LocalBufferLevelProvider
) : BufferLevelProvider {

    /**
     * Evaluated on each getLevel call, so the result always follows the current connection state.
     */
    private val isGated get() = store.playerState.connectionState.value.isConnectingOrConnected

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel {
        return if (isGated) {
            BufferLevel(
                -1.0,
                -1.0,
                media,
                type
            )
        } else {
            localBufferLevelProvider.getLevel(type, media)
        }
    }
}
