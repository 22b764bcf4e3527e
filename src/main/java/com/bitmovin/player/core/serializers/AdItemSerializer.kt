/*
 * Encodes an AdItem as one of two surrogate shapes, chosen by how many sources the item has. Both
 * shapes set the client to AdSourceType.Ima and carry the item's position as offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdItemSerializer : KSerializer<AdItem> {

    override val descriptor: SerialDescriptor = SingleSourceAdItemSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of AdItem not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdItem) {
        // Exactly one source writes its tag as a single value. For example, one source with tag t
        // gives tag = t.
        if (value.sources.size == 1) {
            encoder.encodeSerializableValue(
                SingleSourceAdItemSurrogate.serializer(),
                SingleSourceAdItemSurrogate(
                    client = AdSourceType.Ima,
                    offset = value.position,
                    tag = value.sources.first().tag,
                ),
            )
        } else {
            // Zero or several sources take this branch. Each source's tag is wrapped in an
            // AdItemPropertyUrl, so two sources give a two-entry list and no sources give an empty
            // list.
            encoder.encodeSerializableValue(
                MultiSourceAdItemSurrogate.serializer(),
                MultiSourceAdItemSurrogate(
                    client = AdSourceType.Ima,
                    offset = value.position,
                    tag = value.sources.map { AdItemPropertyUrl(url = it.tag) },
                ),
            )
        }
    }
}
