/*
 * Feature switch for this ad code path; isEnabled always returns true.
 */
package com.bitmovin.player.core.ads3

internal object AdFeatures {
    fun isEnabled() = true
}
