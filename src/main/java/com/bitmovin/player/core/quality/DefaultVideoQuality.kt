package com.bitmovin.player.core.quality

/**
 * Currently the same object as the auto quality.
 */
internal object DefaultVideoQuality {
    /**
     * The quality reported in place of the selected one while a connection is active.
     */
    val defaultQuality = VideoQualityProvider.AUTO_QUALITY
}
