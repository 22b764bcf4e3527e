/*
 * Implements TrackSupportFilter by delegating each track check to isFormatAllowed together with
 * the injected player environment.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.TrackGroup
import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.core.source.PlayerEnvironment

@UnstableApi
internal class ConfiguredTrackSupportChecker(private val configService: PlayerEnvironment) : TrackSupportFilter {

    /**
     * The group, index and raw format support are passed through unchanged.
     */
    override fun isTrackSupported(trackGroup: TrackGroup, trackIndex: Int, formatSupport: Int): Boolean {
        return isFormatAllowed(configService, trackGroup, trackIndex, formatSupport)
    }

}
