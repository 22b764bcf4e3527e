/*
 * Holds one HTTP header as a serializable name/value pair; either part may be null.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.HttpHeader")
internal data class HttpHeader(
    val name: String?,
    val value: String?,
)
