package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

// Descriptor, serialize and deserialize are generated for the property-less event.
@Serializer(forClass = PlayerEvent.PictureInPictureEnter::class)
internal object PictureInPictureEnterSerializer : KSerializer<PlayerEvent.PictureInPictureEnter>
