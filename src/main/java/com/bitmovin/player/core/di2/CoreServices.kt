package com.bitmovin.player.core.di2

import com.bitmovin.player.core.cast.CastPlaybackCoordinator
import com.bitmovin.player.core.cast.CastStore
import com.bitmovin.player.core.cast.RemoteSourceLoader
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor
import com.bitmovin.player.core.source.CastPlayer
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.time.PlaybackTimeProvider

/**
 * Every getter returns null, so callers must handle a missing cast or track component.
 */
internal class CoreServices {
    /** Always returns `null`. */
    fun getStreamState(

    ): CastStore? = null

    /** Always returns `null`. */
    fun getDrmStore(

    ): CastPlaybackCoordinator? = null

    /** Always returns `null`. */
    fun getPlaybackController(

    ): PlaybackService? = null

    /** Always returns `null`. */
    fun getAdsSchedule(

    ): PlaybackTimeProvider? = null

    /** Always returns `null`. */
    fun getSubtitleStore(

    ): CastPlayer? = null

    /** Always returns `null`. */
    fun getCueStore(

    ): RemoteSelectedAudioTrackProcessor? = null

    /** Always returns `null`. */
    fun getBufferState(

    ): RemoteSelectedSubtitleTrackProcessor? = null

    /** Always returns `null`. */
    fun getTrackStore(

    ): RemoteSourceLoader? = null
}
