package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

// Descriptor, serialize and deserialize are generated for the property-less event.
@Serializer(forClass = PlayerEvent.CastPlaybackFinished::class)
internal object CastPlaybackFinishedSerializer : KSerializer<PlayerEvent.CastPlaybackFinished>
