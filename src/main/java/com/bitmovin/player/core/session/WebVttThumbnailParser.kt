package com.bitmovin.player.core.session

import androidx.media3.extractor.text.SubtitleDecoderException
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import java.io.IOException

// 1.4.1 has no WebvttDecoder: its WebvttParser hands out the cues of each time slice.
internal class WebVttThumbnailParser(private val webVttDecoder: WebvttParser) :
    ThumbnailParser {

    @Throws(IOException::class)
    override fun parse(byteArray: ByteArray, uri: String): List<Thumbnail> {
        return try {
            // The full array is parsed, and every cue is output.
            val cueInfos = mutableListOf<WebvttCueInfo>()
            webVttDecoder.parse(byteArray, SubtitleParser.OutputOptions.allCues()) { cuesWithTiming ->
                cuesWithTiming.cues.mapTo(cueInfos) { WebvttCueInfo(it, cuesWithTiming.startTimeUs, cuesWithTiming.endTimeUs) }
            }
            // Cues that yield no thumbnail are dropped rather than failing the whole track.
            cueInfos.mapNotNull {
                it.toThumbnail(uri)
            }
        } catch (e: IllegalArgumentException) {
            // The parser reports bad input this way; it stays as a decoder failure cause, which
            // ThumbnailTrackParser inspects to choose its warning.
            throw IOException(SubtitleDecoderException(e))
        }
    }
}
