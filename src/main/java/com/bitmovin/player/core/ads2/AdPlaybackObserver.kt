package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.source.SourceConfig

/**
 * Interface for observing ad playback state changes.
 *
 * Every callback does nothing by default.
 */
internal interface AdPlaybackObserver {
    /**
     * Implementers override only the events they need.
     */
    fun onStart() {}

    fun onQuartile(quartile: AdQuartile) {}

    fun onSourceLoading(sourceConfig: SourceConfig) {}

    fun onPaused(time: Double) {}

    /**
     * Position and duration of the ad, presumably in seconds.
     */
    fun onProgress(position: Double, duration: Double) {}

    fun onError() {}

    fun onPlaying(time: Double) {}

    fun onAdsCompleted() {}

    fun onResumed(time: Double) {}

    fun onLoaded() {}

    fun onComplete() {}

    fun onContentComplete() {}
}
