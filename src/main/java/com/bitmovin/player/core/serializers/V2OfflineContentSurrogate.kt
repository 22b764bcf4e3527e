/*
 * Serializable record of a source config, content ID and root folder, stored under the short keys
 * "a", "b" and "c". The SourceConfig is contextual and needs a serializer registered in the
 * format's module.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate")
internal data class V2OfflineContentSurrogate(
    @SerialName("a")
    @Contextual
    val sourceConfig: SourceConfig,
    @SerialName("b")
    val contentID: String,
    @SerialName("c")
    val rootFolder: String,
)
