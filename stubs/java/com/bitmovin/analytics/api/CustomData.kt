// Stand-in for the analytics collector library (not served here): only the members the player's analytics plugin uses.
package com.bitmovin.analytics.api

/**
 * Free-form values sent along with the analytics samples.
 */
data class CustomData @JvmOverloads constructor(
    val customData1: String? = null,
    val customData2: String? = null,
    val customData3: String? = null,
    val customData4: String? = null,
    val customData5: String? = null,
    val experimentName: String? = null,
)
