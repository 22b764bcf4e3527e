/*
 * An Ad that adds a duration and a nullable skippable-after time.
 */
package com.bitmovin.player.api.advertising

interface LinearAd : Ad {
    val duration: Double
    val skippableAfter: Double?
}
