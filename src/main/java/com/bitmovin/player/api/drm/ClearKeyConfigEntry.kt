/*
 * One key, with an optional key id, for a ClearKeyConfig.
 */
package com.bitmovin.player.api.drm

data class ClearKeyConfigEntry @JvmOverloads constructor(
    val key: String,
    val kid: String? = null,
)
