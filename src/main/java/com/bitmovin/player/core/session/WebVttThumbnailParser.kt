package com.bitmovin.player.core.session

import androidx.media3.extractor.text.SubtitleDecoderException
import androidx.media3.extractor.text.webvtt.WebvttDecoder
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import java.io.IOException

internal class WebVttThumbnailParser(private val webVttDecoder: WebvttDecoder) :
    ThumbnailParser {

    @Throws(IOException::class)
    override fun parse(byteArray: ByteArray, uri: String): List<Thumbnail> {
        return try {
            // The full array length is given, so every byte is decoded.
            val webVttSubtitle = webVttDecoder.decode(byteArray, byteArray.size, true)
            // Cues that yield no thumbnail are dropped rather than failing the whole track.
            webVttSubtitle.cueInfos.mapNotNull {
                it.toThumbnail(uri)
            }
        } catch (e: SubtitleDecoderException) {
            // Decoder failures stay as the cause, which ThumbnailTrackParser inspects to choose
            // its warning.
            throw IOException(e)
        }
    }
}
