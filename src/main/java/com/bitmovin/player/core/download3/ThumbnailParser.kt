/*
 * Adapts a thumbnail data parser to media3's ParsingLoadable.Parser, so that a loadable can turn a
 * loaded thumbnail track into a list of Thumbnail objects. parse reads the whole stream into
 * memory and hands the bytes, together with the URI as a string, to the wrapped parser.
 * @JvmSuppressWildcards keeps the Java-visible element type as plain Thumbnail rather than a
 * wildcard.
 */
package com.bitmovin.player.core.download3

import android.net.Uri
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.thumbnail.readAllBytes
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.bitmovin.player.core.session.ThumbnailParser as ThumbnailDataParser
import com.bitmovin.player.core.session.WebVttThumbnailParser as ThumbnailDataParserImpl
import java.io.InputStream

/**
 * The default parser is built with WebvttParser on each construction unless one is supplied.
 */
internal class ThumbnailParser(
    private val parser: ThumbnailDataParser = ThumbnailDataParserImpl(WebvttParser())
) : ParsingLoadable.Parser<List<@JvmSuppressWildcards Thumbnail>> {
    override fun parse(uri: Uri, inputStream: InputStream): List<Thumbnail> {
        return parser.parse(inputStream.readAllBytes(), uri.toString())
    }
}
