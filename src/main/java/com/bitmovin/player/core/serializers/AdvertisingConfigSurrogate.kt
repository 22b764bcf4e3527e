/*
 * Describes the serializable shape of an advertising configuration: a schedule encoded through
 * ScheduleSurrogateSerializer, plus an optional list of IMA UI elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.ima.ImaUiElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name uses a json.serializers path rather than this class's core.serializers package,
 * and changing it changes the descriptor's serialName.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate")
internal data class AdvertisingConfigSurrogate(
    @Serializable(with = ScheduleSurrogateSerializer::class)
    val schedule: ScheduleSurrogate,
    val imaUiElements: List<ImaUiElement>?,
)
