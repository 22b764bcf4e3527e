package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.source.SourceProvider

/**
 * Shows the buffer level of the active source. Buffer target level changes are dispatched
 * to the given limited buffer api.
 */
internal class SourceBufferApi(
    private val sourceProvider: SourceProvider,
    private val limitedBufferApi: BufferApi,
) : BufferApi {
    /**
     * The level always comes from the currently active source, no matter which source this API was
     * created for.
     */
    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        sourceProvider.getActiveSource().getBufferLevel(type, media)

    /**
     * Target changes are passed through unchanged and never applied to the active source.
     */
    override fun setTargetLevel(type: BufferType, level: Double) = limitedBufferApi.setTargetLevel(type, level)
}
