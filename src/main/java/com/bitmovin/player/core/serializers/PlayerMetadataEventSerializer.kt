@file:OptIn(ExperimentalSerializationApi::class)
// Metadata has no serializer of its own; it is looked up in the serializers module at runtime.
@file:UseContextualSerialization(Metadata::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

@Serializer(forClass = PlayerEvent.Metadata::class)
internal object PlayerMetadataEventSerializer : KSerializer<PlayerEvent.Metadata>
