/*
 * Makes an IMA ad break serializable with kotlinx.serialization by implementing ImaAdBreak as a
 * data class. The AdTag fields use whatever serializer is registered contextually, and each Ad
 * goes through polymorphic serialization. If the input has no ads, the list defaults to an empty
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded data identifies this type by this serial name, not by the Kotlin class name, so renaming
 * it breaks reading previously encoded data.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate")
internal data class ImaAdBreakSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val scheduleTime: Double,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    override val tag: @Contextual AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<@Polymorphic Ad> = mutableListOf(),
) : ImaAdBreak
