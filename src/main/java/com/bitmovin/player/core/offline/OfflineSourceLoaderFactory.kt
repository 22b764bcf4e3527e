/*
 * Picks the OfflineController implementation for offline content from the type in its source
 * configuration. It also holds an array of stream key objects for the supported formats.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.download4.DownloadHandler
import com.bitmovin.player.core.download5.ProgressiveDownloadKey
import com.bitmovin.player.core.download5.ThumbDownloadKey
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.offline2.ContentDownloadHandler
import com.bitmovin.player.core.offline2.OfflineController
import com.bitmovin.player.core.streamkey.DashStreamKey
import com.bitmovin.player.core.streamkey.HlsStreamKey
import com.bitmovin.player.core.streamkey.SmoothStreamKey
import com.bitmovin.player.core.util2.WarningReporter
import com.bitmovin.player.offline.OfflineContent

internal object OfflineSourceLoaderFactory {

    /**
     * Five entries: parsers for DASH, HLS and Smooth Streaming keys, plus the progressive and
     * thumbnail download keys.
     */
    @JvmField
    val processorFactories = arrayOf(
        DashStreamKey.PARSER,
        HlsStreamKey.PARSER,
        SmoothStreamKey.PARSER,
        ProgressiveDownloadKey.PROGRESSIVE,
        ThumbDownloadKey.THUMB,
    )

    @JvmStatic
    fun createDownloader(
        offlineContent: OfflineContent,
        userAgent: String,
        context: Context,
        warningCallback: WarningReporter,
    ): OfflineController {
        // Used as an expression without else, so every SourceType value needs a branch here or the
        // code does not compile.
        return when (offlineContent.sourceConfig.type) {
            // The three adaptive formats share ContentDownloadHandler and differ only in the
            // MimeType passed to it.
            SourceType.Dash -> ContentDownloadHandler(
                offlineContent,
                userAgent,
                context,
                MimeType.Dash,
                warningCallback,
            )

            SourceType.Hls -> ContentDownloadHandler(
                offlineContent,
                userAgent,
                context,
                MimeType.Hls,
                warningCallback,
            )

            SourceType.Smooth -> ContentDownloadHandler(
                offlineContent,
                userAgent,
                context,
                MimeType.SmoothStreaming,
                warningCallback,
            )

            // Progressive sources get DownloadHandler, which takes no MimeType argument.
            SourceType.Progressive -> DownloadHandler(
                offlineContent,
                userAgent,
                context,
                warningCallback,
            )
        }
    }
}
