/*
 * Serializable shape for a remote control configuration that holds one optional receiver
 * stylesheet URL.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault belongs to the experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate")
internal data class RemoteControlConfigSurrogate(
    // Written only when a stylesheet URL is set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val receiverStylesheetUrl: String? = null,
)
