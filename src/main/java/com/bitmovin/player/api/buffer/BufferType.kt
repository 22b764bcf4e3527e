package com.bitmovin.player.api.buffer

/**
 * Which side of the playback position a buffer level or target refers to.
 */
enum class BufferType {
    ForwardDuration,
    BackwardDuration,
}
