/*
 * Turns an image media playlist source into adaptive thumbnail tracks, one for each variant
 * playlist that loads and parses. parse resolves each variant URI against the source base and
 * fetches the variants on the main dispatcher. It then parses each body on the default dispatcher
 * into segments, and from those into thumbnails. Load and parse failures are sent as source
 * warnings through the event reporter, and that variant is dropped instead of failing the whole
 * result.
 */
package com.bitmovin.player.core.thumbnail2

import android.net.Uri
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.factories2.ManifestLoader
import com.bitmovin.player.core.factories2.Resolution
import com.bitmovin.player.core.factories2.toUri
import com.bitmovin.player.core.thumbnail.ManifestFetcher
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult
import com.bitmovin.player.core.thumbnail.ThumbnailPlaylist
import com.bitmovin.player.core.thumbnail.ParsedThumbnailTrack.AdaptiveThumbnailTrack
import com.bitmovin.player.core.util2.SourceEventReporter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import androidx.media3.common.util.ParsableByteArray as LineReader

internal class ImageMediaPlaylistParser(
    private val scopeProvider: ScopeProvider,
    private val loader: ManifestFetcher,
    private val deficiencyService: SourceEventReporter,
    private val hlsManifestParser: ManifestLoader,
) {
    suspend fun parse(
        thumbnailSource: ThumbnailPlaylist.ImageMediaPlaylist,
    ): List<AdaptiveThumbnailTrack> = withContext(scopeProvider.dispatchers.main) {
        val baseUri = stripLastSegment(thumbnailSource.baseUri.toUri())
        // awaitAll returns results in input order, so zip pairs each body with the playlist it
        // came from.
        val imageMediaPlaylistDataList = thumbnailSource.playlists.map {
            loadAsync(it.uri.toUri().resolveRelativeUri(baseUri!!))
        }.awaitAll().zip(thumbnailSource.playlists)

        imageMediaPlaylistDataList.mapNotNull { (data, playlistInfo) ->
            data ?: return@mapNotNull null

            // Segment lines in the variant are resolved against this base, which is the variant
            // URI with stripLastSegment applied and then resolved against the source base.
            val resolutionBaseUri = stripLastSegment(playlistInfo.uri.toUri()).let { it.resolveRelativeUri(baseUri!!) }

            when (val result = parseImageMediaPlaylist(resolutionBaseUri, playlistInfo.resolution, data)) {
                is ThumbnailResult.Failure -> {
                    deficiencyService.emitWarning(result.warning)
                    null
                }
                is ThumbnailResult.Success -> AdaptiveThumbnailTrack(result.thumbnails, playlistInfo.resolution)
            }
        }
    }

    private suspend fun loadAsync(uri: Uri): Deferred<ByteArray?> = withContext(scopeProvider.dispatchers.main) {
        async {
            when (val result = loader.fetchManifest(uri.toString())) {
                is ThumbnailLoaderResult.Success -> result.data
                is ThumbnailLoaderResult.Failure -> {
                    deficiencyService.emitWarning(result.warning)
                    null
                }
            }
        }
    }

    private suspend fun parseImageMediaPlaylist(
        baseUri: Uri,
        resolution: Resolution,
        data: ByteArray,
    ): ThumbnailResult = withContext(scopeProvider.dispatchers.default) {
        val lineReader = LineReader()
        lineReader.reset(data)

        // duration, isGap and tile collect the tags seen since the last URI line and apply to the
        // next one. time is the start of that next segment, which is the sum of all earlier
        // durations.
        var duration = 0.0
        var time = 0.0
        var isGap = false
        var tile: ImageTile? = null
        val segments = mutableListOf<Segment>()

        val header = lineReader.readLine()?.trimStart()
        // Empty data gives a null first line, so it fails here like any body that does not start
        // with the header.
        if (header?.startsWith("#EXTM3U") != true) {
            return@withContext ThumbnailResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.UnsupportedCodecOrFormat,
                    "Missing playlist header.",
                ),
            )
        }

        var parsingThumbnailTiles = true
        while (parsingThumbnailTiles) {
            when (val line = lineReader.readLine()?.trim()) {
                null -> {
                    parsingThumbnailTiles = false
                }
                "" -> continue
                else -> {
                    // Other tags, such as #EXT-X-VERSION, match no branch and are ignored.
                    when {
                        line.startsWith("#EXT-X-PLAYLIST-TYPE") -> {
                            val playlistType = mapPlaylistType(line)
                            // 1 is the VOD playlist type
                            if (playlistType != 1) {
                                // Any type other than VOD rejects the whole variant, even if
                                // segments were already read.
                                return@withContext ThumbnailResult.Failure(
                                    SourceEvent.Warning(
                                        SourceWarningCode.UnsupportedCodecOrFormat,
                                        "Only VOD playlist type is supported.",
                                    ),
                                )
                            }
                        }
                        line.startsWith("#EXT-X-GAP") -> {
                            isGap = true
                        }
                        line.startsWith("#EXTINF") -> {
                            duration = line.parseDuration()
                        }
                        line.startsWith("#EXT-X-TILES") -> {
                            tile = hlsManifestParser.parseImageTile(line)
                        }
                        !line.startsWith("#") -> {
                            // For example, #EXTINF lines giving 10 and then 5 before URIs a and b
                            // yield a segment at time 0 lasting 10 and a segment at time 10
                            // lasting 5.
                            segments += Segment(time, duration, isGap, line, tile)
                            time += duration
                            // Resetting here keeps a gap flag or tile from carrying over into the
                            // following segment.
                            duration = 0.0
                            isGap = false
                            tile = null
                        }
                        line.startsWith("#EXT-X-ENDLIST") -> {
                            // Lines after the end tag are never read, and tags after the last URI
                            // with no URI following them are dropped.
                            parsingThumbnailTiles = false
                        }
                    }
                }
            }
        }

        // Each segment expands to its own thumbnails for this resolution and base URI, flattened
        // in playlist order.
        val thumbnails = segments.flatMap { segment ->
            segment.getThumbnails(resolution, baseUri)
        }
        ThumbnailResult.Success(thumbnails)
    }
}
