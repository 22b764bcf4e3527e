/*
 * Loads a thumbnail track as raw bytes on the IO dispatcher from a network URL, an Android asset
 * URL or a local file URI. Empty input, I/O errors and cancellation become a
 * ThumbnailLoaderResult.Failure carrying a ThumbnailLoadingFailed warning, so the call does not
 * throw for them. The scheme checks run in order, and the first match decides how the stream is
 * opened.
 */
package com.bitmovin.player.core.thumbnail

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.factories2.toUrl
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import androidx.media3.common.util.Util

internal class AssetSource(private val asset: AssetManager, private val scopeProvider: ScopeProvider) : ManifestFetcher {
    /**
     * withContext runs the blocking open and read off the caller's thread.
     */
    override suspend fun fetchManifest(uri: String): ThumbnailLoaderResult = withContext(scopeProvider.dispatchers.io) {
        // An empty uri fails at once without any I/O.
        if (uri.isEmpty()) {
            return@withContext ThumbnailLoaderResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Could not load thumbnail track",
                ),
            )
        }

        try {
            // Each branch yields an open stream. An unrecognised scheme throws IOException, which
            // the catch below turns into the usual failure.
            val inputStream: InputStream = when {
                URLUtil.isNetworkUrl(uri) -> {
                    withActiveScope {
                        (FirebasePerfUrlConnection.instrument(uri.toUrl().openConnection()) as URLConnection).apply {
                            // The value is in milliseconds, so establishing the connection may
                            // take up to 10 seconds.
                            connectTimeout = 10_000
                        }.inputStream
                    }
                }

                URLUtil.isAssetUrl(uri) -> {
                    withActiveScope {
                        // AssetManager expects a path relative to the assets folder
                        asset.open(uri.removePrefix("file:///android_asset/"))
                    }
                }

                Util.isLocalFileUri(Uri.parse(uri)) -> {
                    withActiveScope {
                        FileInputStream(Uri.parse(uri).path)
                    }
                }

                else -> throw IOException("Unable to categorize uri scheme")
            }

            // use closes the stream once the whole content is read into memory, and also closes it
            // if reading throws.
            ThumbnailLoaderResult.Success(
                inputStream.use { it.readBytes() },
            )
        } catch (ex: IOException) {
            LOG.warn("Could not load thumbnail track", ex)
            ThumbnailLoaderResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Could not load thumbnail track",
                ),
            )
        } catch (ex: CancellationException) {
            // Cancellation is caught and returned as a failure with its own message instead of
            // propagating.
            LOG.debug("Thumbnails download has been cancelled", ex)
            ThumbnailLoaderResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Thumbnails download has been cancelled",
                ),
            )
        }
    }
}
