/*
 * Pairs a source id with its SourceConfig for serialization. The config is contextual, so its
 * serializer is looked up in the serializers module at runtime. The serial name is fixed by
 * SerialName and does not follow the class's package.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceSurrogate")
internal data class SourceSurrogate(
    val id: String,
    @Contextual val config: SourceConfig,
)
