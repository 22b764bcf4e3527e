/*
 * Serializable thumbnail cue covering the time range from start to end, with the image URI written
 * as url plus a text field. Uri uses a contextual serializer that must be registered in the
 * format's module. The optional position and size x, y, w and h default to -1, and -1 is never
 * encoded.
 */
package com.bitmovin.player.core.serializers

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailSurrogate")
internal class ThumbnailCue(
    val start: Double,
    val end: Double,
    @SerialName("url")
    @Contextual
    val uri: Uri,
    val text: String,
) {

    /**
     * The primary constructor runs first, and then each assignment goes through its setter.
     * Negative input such as x = -5 is therefore stored as -1.
     */
    constructor(
        start: Double,
        end: Double,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        uri: Uri,
        text: String,
    ) : this(start, end, uri, text) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }

    // Negative values are stored as -1, which is left out when encoding.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    internal var x: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    internal var y: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    /**
     * Written under the short key w, and height is written as h.
     */
    @SerialName("w")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    internal var width: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @SerialName("h")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    internal var height: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }
}
