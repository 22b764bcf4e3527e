package com.bitmovin.player.api.offline

/**
 * The remaining license and playback durations of an offline DRM license, in seconds.
 */
data class DrmLicenseInformation(
    val licenseDuration: Long,
    val playbackDuration: Long,
)
