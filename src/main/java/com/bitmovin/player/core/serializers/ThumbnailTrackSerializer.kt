package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Copies ThumbnailTrack to and from ThumbnailTrackSurrogate (written from its callers, the JSON
 * formats' contextual entries): url and id; a missing value decodes as the track's default.
 */
internal object ThumbnailTrackSerializer : KSerializer<ThumbnailTrack> {
    override val descriptor = ThumbnailTrackSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): ThumbnailTrack {
        val surrogate = decoder.decodeSerializableValue(ThumbnailTrackSurrogate.serializer())
        return ThumbnailTrack(url = surrogate.url.orEmpty(), id = surrogate.id.orEmpty())
    }

    override fun serialize(encoder: Encoder, value: ThumbnailTrack) {
        encoder.encodeSerializableValue(
            ThumbnailTrackSurrogate.serializer(),
            ThumbnailTrackSurrogate(url = value.url, id = value.id),
        )
    }
}
