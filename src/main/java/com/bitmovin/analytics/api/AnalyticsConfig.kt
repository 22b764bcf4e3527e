package com.bitmovin.analytics.api

/**
 * Analytics collector settings: the analytics licence key and how collected samples are sent.
 */
data class AnalyticsConfig @JvmOverloads constructor(
    val licenseKey: String,
    val adTrackingDisabled: Boolean = false,
    val randomizeUserId: Boolean = false,
    val backendUrl: String = DEFAULT_BACKEND_URL,
) {
    companion object {
        const val DEFAULT_BACKEND_URL = ""
    }
}
