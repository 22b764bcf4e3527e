package com.bitmovin.player.casting.data.caf

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The custom data of a cast media info (written from its caller, CafMediaInfo), encoded with
 * JsonSerializers.cafJson, which holds the source options' serializer.
 */
@Serializable
internal data class MediaInfoCustomData(
    val drm: CafDrmConfig?,
    val metadata: Map<String, String>?,
    @Contextual val options: CafSourceOptions,
)
