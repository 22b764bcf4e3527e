package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType

/**
 * Provides the buffer level for a given [BufferType] and [MediaType] pair.
 */
internal fun interface BufferLevelProvider {
    /**
     * Implementations return a level for any pairing of buffer type and media type that callers
     * ask for.
     */
    fun getLevel(type: BufferType, media: MediaType): BufferLevel
}
