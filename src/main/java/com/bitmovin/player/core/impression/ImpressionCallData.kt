/*
 * Serializable payload of an impression call: utcTimestamp is written under the name timestamp,
 * and isStoredImpression is left out of serialization.
 */
package com.bitmovin.player.core.impression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal class ImpressionCallData(
    val version: String = "3.57.0",
    val domain: String,
    val key: String,
    @SerialName("timestamp") val utcTimestamp: Long? = null,
    val platform: String,
    private val type: String,
    @Transient val isStoredImpression: Boolean = false,
)
