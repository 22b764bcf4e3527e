package com.bitmovin.player.core.quality2

/**
 * The format support level of a track.
 */
@JvmInline
internal value class FormatSupport constructor(val level: Int)
