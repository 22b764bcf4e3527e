package com.bitmovin.player.core.offline3

import com.bitmovin.player.api.source.SourceConfig

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Surrogate holding data required to create an [OfflineContent] instance.
 */
@Serializable
@SerialName("com.bitmovin.player.offline.persistence.OfflineContentSurrogate")
internal data class OfflineContentSurrogate(
    val version: Int = 0,

    /** The content identifier of this offline content. */
    val contentId: String,

    /** The root storage location of this offline content. */
    val rootFolder: String,

    /** Source configuration of this offline content. */
    @Contextual
    val sourceConfig: SourceConfig,

    /** Data for [ParceledOfflineContentCallbacks], used to retrieve callbacks if necessary. */
    val parceledCallbacks: ParceledOfflineContentCallbacks,
)
