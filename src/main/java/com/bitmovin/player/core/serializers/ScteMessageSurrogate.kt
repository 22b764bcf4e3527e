/*
 * A serializable key, optional value and type, all stored as strings under a fixed serial name.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("com.bitmovin.player.json.serializers.ScteMessageSurrogate")
private data class ScteMessageSurrogate(
    val key: String,
    val value: String?,
    val type: String,
)
