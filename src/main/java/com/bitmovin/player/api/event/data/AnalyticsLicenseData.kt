/*
 * Holds the analytics key from license data; key may be null.
 */
package com.bitmovin.player.api.event.data

data class AnalyticsLicenseData(val key: String?)
