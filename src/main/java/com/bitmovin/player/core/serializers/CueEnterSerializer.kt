@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Written from the player's JSON configurator: write-only, a cue enter is emitted as
 * CueExitSerializer emits a cue exit (the cue's fields in the surrogate's layout), under its own
 * serial name.
 */
internal object CueEnterSerializer : KSerializer<PlayerEvent.CueEnter> {
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "PlayerEvent.CueEnter",
        CueEventSurrogate.serializer().descriptor,
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueEnter) =
        CueExitSerializer.serialize(encoder, PlayerEvent.CueExit(value.cue))

    override fun deserialize(decoder: Decoder): Nothing {
        throw UnsupportedOperationException("Deserializing PlayerEvent.CueEnter not implemented")
    }
}
