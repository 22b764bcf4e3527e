/*
 * Turns a source surrogate into its first non-null source config, paired with the matching
 * SourceType.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceType

internal fun SourceConfigSurrogateBase.toSource() = resolveSource()

/**
 * Checks dash, hls, smooth and progressive in that order, so the earliest one set wins. If none is
 * set, a NullPointerException is thrown.
 */
private fun SourceConfigSurrogateBase.resolveSource() = when {
    this.dash != null -> dash!! to SourceType.Dash
    this.hls != null -> hls!! to SourceType.Hls
    this.smooth != null -> smooth!! to SourceType.Smooth
    this.progressive != null -> progressive!! to SourceType.Progressive
    else -> {
        throw NullPointerException("No source != null found in $this")
    }
}
