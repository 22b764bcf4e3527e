package com.bitmovin.player.api.advertising

/**
 * Configuration shared by ad breaks and ad items.
 */
interface AdConfig {
    /**
     * How long (in seconds) the ad replaces content; null when the ad doesn't replace content.
     */
    val replaceContentDuration: Double?
}
