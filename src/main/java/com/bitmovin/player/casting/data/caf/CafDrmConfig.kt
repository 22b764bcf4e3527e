package com.bitmovin.player.casting.data.caf

import com.bitmovin.player.core.drm3.ContentProtectionSystem
import kotlinx.serialization.Serializable

/**
 * The DRM part of the custom data sent to the cast receiver (written from its caller,
 * CafMediaInfo).
 */
@Serializable
internal data class CafDrmConfig(
    val drmSystem: ContentProtectionSystem,
    val licenseUrl: String,
    val httpRequestHeaders: Map<String, String>,
    val useCredentials: Boolean,
)
