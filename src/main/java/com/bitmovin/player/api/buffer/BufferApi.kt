package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

/**
 * Reads buffer levels and sets buffer targets of the player.
 */
interface BufferApi {
    fun getLevel(type: BufferType, media: MediaType): BufferLevel

    fun setTargetLevel(type: BufferType, level: Double)
}
