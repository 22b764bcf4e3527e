/*
 * Cast state sent with a waiting-for-device event; the device name is optional.
 */
package com.bitmovin.player.api.event.data

data class CastPayload(
    val currentTime: Double,
    val deviceName: String?,
)
