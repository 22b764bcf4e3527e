package com.bitmovin.analytics.api

/**
 * Free-form fields sent with analytics samples.
 */
data class CustomData @JvmOverloads constructor(
    val customData1: String? = null,
    val customData2: String? = null,
    val customData3: String? = null,
    val customData4: String? = null,
    val customData5: String? = null,
    val experimentName: String? = null,
)
