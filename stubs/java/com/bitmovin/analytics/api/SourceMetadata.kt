// Stand-in for the analytics collector library (not served here): only the members the player's analytics plugin and the app use.
package com.bitmovin.analytics.api

/**
 * Metadata of one source for analytics: title, video id, CDN provider, path, live flag and
 * custom data.
 */
data class SourceMetadata @JvmOverloads constructor(
    val title: String? = null,
    val videoId: String? = null,
    val cdnProvider: String? = null,
    val path: String? = null,
    val isLive: Boolean? = null,
    val customData: CustomData = CustomData(),
)
