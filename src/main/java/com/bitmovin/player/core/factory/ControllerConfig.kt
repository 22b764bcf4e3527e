package com.bitmovin.player.core.factory

import com.bitmovin.player.api.DeviceDescription

/**
 * Settings of the playback engine taken from the player config when the player is created: the
 * TTML region and surface workarounds, software decoding for ad players, and audio focus handling.
 */
internal data class ControllerConfig(
    val applyTtmlRegionWorkaround: Boolean,
    val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
    val preferSoftwareDecodingForAds: Boolean,
    val handleAudioFocus: Boolean,
    val handleAudioBecomingNoisy: Boolean,
)
