package com.bitmovin.player.core.metadata

/**
 * Data class used to hold metadata and its type
 */
internal data class MetadataHolder(
    val metadata: com.bitmovin.player.api.metadata.Metadata,
    val type: String,
)
