// Stand-in for the analytics collector library (not served here): only the members the player's analytics plugin and the app use.
package com.bitmovin.analytics.api

/**
 * Metadata sent with every source's analytics: the user id, CDN provider and custom data.
 */
data class DefaultMetadata @JvmOverloads constructor(
    val cdnProvider: String? = null,
    val customUserId: String? = null,
    val customData: CustomData = CustomData(),
)
