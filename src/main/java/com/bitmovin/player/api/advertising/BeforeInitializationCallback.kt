/*
 * Single-method interface that receives IMA's ImaSdkSettings; AdvertisingConfig and ImaConfig each
 * hold one.
 */
package com.bitmovin.player.api.advertising

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

fun interface BeforeInitializationCallback {
    fun beforeInitialization(settings: ImaSdkSettings)
}
