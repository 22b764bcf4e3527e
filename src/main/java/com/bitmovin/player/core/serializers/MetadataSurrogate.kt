/*
 * Serializable shape pairing a list of metadata entries with a start time, encoded under a fixed
 * serial name.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
private data class MetadataSurrogate(
    val entries: List<Metadata.Entry>,
    val startTime: Double,
)
