/*
 * Encodes and decodes PlayerEvent.AdError with a plugin-generated serializer, and looks up
 * serializers for its AdItem and AdConfig values in the format's SerializersModule.
 */
@file:UseContextualSerialization(AdItem::class, AdConfig::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * If that module registers no serializer for either type, encoding or decoding throws a
 * SerializationException.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.AdError::class)
internal object AdErrorSerializer : KSerializer<PlayerEvent.AdError>
