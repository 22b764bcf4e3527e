/*
 * Converts SubtitleTrack to and from SubtitleTrackSurrogate, whose generated serializer does the
 * actual encoding and decoding and supplies the descriptor. Unlike the other serializers here, it
 * supports both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubtitleTrackSerializer : KSerializer<SubtitleTrack> {
    override val descriptor: SerialDescriptor = SubtitleTrackSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SubtitleTrack) {
        val surrogate = with(value) {
            // The arguments are positional, so their order must follow the surrogate constructor's
            // parameter order.
            SubtitleTrackSurrogate(language, mimeType, isForced, url, label, id, isDefault, roles)
        }
        encoder.encodeSerializableValue(SubtitleTrackSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): SubtitleTrack {
        val surrogate = decoder.decodeSerializableValue(SubtitleTrackSurrogate.serializer())
        return with(surrogate) {
            // SubtitleTrack takes its arguments in a different positional order than the
            // surrogate. Each surrogate property must line up with the matching constructor
            // parameter, or fields will be swapped.
            SubtitleTrack(url, mimeType, label, id, default, lang, isForced, roles)
        }
    }
}
