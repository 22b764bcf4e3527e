/*
 * Writes a Bitmap as one string: the image is compressed to PNG, base64-encoded and prefixed to
 * form a data URL. Decoding is not supported, and deserialize always throws.
 */
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import android.util.Base64
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.io.ByteArrayOutputStream

internal object BitmapSerializer : KSerializer<Bitmap> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Nothing {
        throw PlayerHelpers.createNamedBlock(decoder, "decoder", "Deserializing Bitmap not implemented")
    }

    override fun serialize(encoder: Encoder, value: Bitmap) {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value 100 here.
        value.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        // Base64.DEFAULT wraps its output with line breaks, so long images produce a data URL
        // containing newline characters.
        val base64EncodedString = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        encoder.encodeString("data:image/png;base64,$base64EncodedString")
    }
}
