/*
 * Immutable value holder for TTML and surface workarounds, software-decoding preference,
 * audio-focus and noisy-audio handling, compared by value.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.api.DeviceDescription

internal data class ExoPlayerConfig(
    val shouldApplyTtmlRegionWorkaround: Boolean,
    val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
    val preferSoftwareDecoding: Boolean,
    val shouldHandleAudioFocus: Boolean,
    val shouldHandleWhenAudioBecomingNoisy: Boolean,
)
