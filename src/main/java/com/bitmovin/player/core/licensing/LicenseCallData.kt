package com.bitmovin.player.core.licensing

import kotlinx.serialization.Serializable

/**
 * Body of the license check the player posts to the licensing server: the app's package name,
 * the player license key and the player version.
 */
@Serializable
internal data class LicenseCallData(
    val domain: String,
    val key: String,
    val version: String,
)
