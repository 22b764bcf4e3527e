/*
 * Converts Thumbnail to and from ThumbnailCue by copying start, end, x, y, width, height, uri and
 * text one to one. Both directions therefore use exactly the cue's encoded shape.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ThumbnailSerializer : KSerializer<Thumbnail> {
    /**
     * Taken from ThumbnailCue so that the described schema is the one actually read and written.
     */
    override val descriptor = ThumbnailCue.serializer().descriptor

    override fun deserialize(decoder: Decoder): Thumbnail {
        val cue = decoder.decodeSerializableValue(ThumbnailCue.serializer())
        return Thumbnail(
            start = cue.start,
            end = cue.end,
            x = cue.x,
            y = cue.y,
            width = cue.width,
            height = cue.height,
            uri = cue.uri,
            text = cue.text,
        )
    }

    override fun serialize(encoder: Encoder, value: Thumbnail) {
        encoder.encodeSerializableValue(
            ThumbnailCue.serializer(),
            ThumbnailCue(
                start = value.start,
                end = value.end,
                x = value.x,
                y = value.y,
                width = value.width,
                height = value.height,
                uri = value.uri,
                text = value.text,
            ),
        )
    }
}
