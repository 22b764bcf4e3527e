/*
 * Encodes and decodes SourceEvent.AudioQualityAdded with a plugin-generated serializer, and looks
 * up the serializer for its AudioQuality value in the format's SerializersModule.
 */
@file:UseContextualSerialization(AudioQuality::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * The plugin builds this object from the event's properties. The forClass form is experimental
 * API, so it needs the opt-in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = SourceEvent.AudioQualityAdded::class)
internal object AudioQualityAddedSerializer : KSerializer<SourceEvent.AudioQualityAdded>
