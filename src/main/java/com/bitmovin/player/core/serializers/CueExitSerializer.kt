/*
 * Serializes a CueExit event by copying its cue's start, end, text, html, image and VTT-derived
 * properties into a CueEventSurrogate and writing that. The descriptor mirrors the surrogate's
 * shape under its own serial name. Decoding is not supported and always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CueExitSerializer : KSerializer<PlayerEvent.CueExit> {
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "PlayerEvent.CueExit",
        CueEventSurrogate.serializer().descriptor,
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueExit) {
        val cue = value.cue

        val surrogateValue = CueEventSurrogate(
            start = cue.start,
            end = cue.end,
            text = cue.text,
            html = cue.html,
            image = cue.image,
            vtt = toVttProperties(cue),
        )

        encoder.encodeSerializableValue(CueEventSurrogate.serializer(), surrogateValue)
    }

    /**
     * Declared as Nothing because every call throws UnsupportedOperationException, so no CueExit
     * can be rebuilt from encoded data.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw UnsupportedOperationException("Deserializing PlayerEvent.CueExit not implemented")
    }
}
