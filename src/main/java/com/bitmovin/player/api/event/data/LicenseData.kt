package com.bitmovin.player.api.event.data

/**
 * What the licence server returned with a validated licence.
 */
data class LicenseData(val analytics: AnalyticsLicenseData)
