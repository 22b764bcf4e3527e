/*
 * Fetches a manifest by URI, suspending until a ThumbnailLoaderResult is ready.
 */
package com.bitmovin.player.core.thumbnail

internal fun interface ManifestFetcher {
    suspend fun fetchManifest(uri: String): ThumbnailLoaderResult
}
