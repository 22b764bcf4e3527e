package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.source.MediaPeriod

/**
 * A [MediaPeriod] that can be unwrapped to access the underlying source.
 */
internal interface UnwrappableMediaPeriod {
    /**
     * The underlying source of this [MediaPeriod].
     */
    val source: MediaPeriod

    /**
     * The resolved source of this [MediaPeriod], allowing for unwrapping of nested [UnwrappableMediaPeriod]s.
     */
    val unwrappedSource: MediaPeriod
        get() = source.let {
            // Recurses through nested wrappers until it reaches a period that is not itself
            // unwrappable.
            when (it) {
                is UnwrappableMediaPeriod -> it.unwrappedSource
                else -> it
            }
        }
}
