/*
 * Serializable enum of the DRM systems, with lowercase wire names under a fully qualified serial
 * name.
 */
package com.bitmovin.player.core.drm3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.drm.ContentProtectionSystem")
enum class ContentProtectionSystem() {
    @SerialName("widevine")
    Widevine,

    @SerialName("playready")
    Playready,

    @SerialName("clearkey")
    Clearkey,
}
