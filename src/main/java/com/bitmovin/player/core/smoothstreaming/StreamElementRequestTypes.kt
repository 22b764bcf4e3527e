/*
 * Maps a Smooth Streaming stream element to an HTTP request type by reading the element's track
 * type from the manifest and converting it with toHttpRequestType.
 */
package com.bitmovin.player.core.smoothstreaming

import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.source2.toHttpRequestType

internal object StreamElementRequestTypes {

    fun getRequestType(streamManifest: SsManifest, streamElementIndex: Int): HttpRequestType =
        getRequestTypeForElement(streamManifest, streamElementIndex)

    private fun getRequestTypeForElement(streamManifest: SsManifest, streamElementIndex: Int): HttpRequestType =
        getStreamElementType(streamManifest, streamElementIndex).toHttpRequestType()

    /**
     * Indexes streamElements directly, so an out-of-range index throws.
     */
    private fun getStreamElementType(streamManifest: SsManifest, streamElementIndex: Int): Int =
        streamManifest.streamElements[streamElementIndex].type
}
