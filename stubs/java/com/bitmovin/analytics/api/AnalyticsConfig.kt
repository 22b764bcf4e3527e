// Stand-in for the analytics collector library (not served here): only the members the player's analytics plugin and the app use.
package com.bitmovin.analytics.api

/**
 * Configuration of the analytics collector: the analytics license key.
 */
data class AnalyticsConfig @JvmOverloads constructor(
    val licenseKey: String,
    val retryPolicy: String? = null,
)
