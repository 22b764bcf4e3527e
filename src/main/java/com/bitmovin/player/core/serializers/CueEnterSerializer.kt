@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Written from the player's JSON configurator, as CueExitSerializer is: write-only, a cue enter is
 * emitted as the cue's fields, reusing the surrogate's layout under its own serial name.
 */
internal object CueEnterSerializer : KSerializer<PlayerEvent.CueEnter> {
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "PlayerEvent.CueEnter",
        CueEventSurrogate.serializer().descriptor,
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueEnter) {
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
     * Returning Nothing makes every decode attempt throw, so this type must never be read back.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw UnsupportedOperationException("Deserializing PlayerEvent.CueEnter not implemented")
    }
}
