package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider

/**
 * Provides the capability offered by the datasource layer to produce a playable singular media
 * source based off a provider of a DrmSessionManager.
 */
internal fun interface MediaSourceCreator {
        /**
        * Instantiates a playable singular media source based-off the DrmSessionManagerProvider passed in.
        *
        * @param drmSessionManagerProvider Provides an instance of the drm session manager associated with this media source.
        * @return A MediaSource.
        */
        fun createMediaSource(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource
}
