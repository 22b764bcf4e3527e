/*
 * Helpers for loading media on a Cast receiver: reporting the outcome as player events and
 * comparing the local queue with the receiver's. The internal functions only delegate to private
 * ones. A load result becomes an Info event carrying the cast status, and a load error becomes a
 * RemotePlaybackFailed Warning with the status and the MediaError reason, type and detailed code.
 * The queue check wraps the client's MediaQueue in a CastMediaQueue from the DependencyCreator and
 * returns what checkMediaQueueEqual reports.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.DependencyCreator
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Status

internal fun PlayerEventEmitter.emitLoadResult(result: RemoteMediaClient.MediaChannelResult) {
    emitLoadInfo(result)
}

/**
 * Returns the comparison result and loads nothing itself; CastMediaLoader skips its load request
 * when this is true.
 */
internal suspend fun RemoteMediaClient.ensureQueueLoaded(
    bitmovinMediaQueue: BitmovinMediaQueue,
    dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider,
): Boolean {
    return loadQueueItems(
        bitmovinMediaQueue,
        dependencyCreator,
        scopeProvider,
    )
}

internal fun PlayerEventEmitter.emitLoadError(
    mediaError: MediaError,
    status: Status,
) = emitLoadWarning(mediaError, status)

private suspend fun RemoteMediaClient.loadQueueItems(
    bitmovinMediaQueue: BitmovinMediaQueue,
    dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider,
): Boolean {
    return bitmovinMediaQueue.checkMediaQueueEqual(
        createMediaQueue(mediaQueue, dependencyCreator, scopeProvider),
    )
}

/**
 * trimIndent strips the raw string's shared indentation, so the message lines start at column
 * zero.
 */
private fun PlayerEventEmitter.emitLoadWarning(mediaError: MediaError, status: Status) {
    this.emit(
        PlayerEvent.Warning(
            code = PlayerWarningCode.RemotePlaybackFailed,
            message = """
        A media error occurred when loading the stream on the connected cast-compatible device:
        Cast Status: $status
        Reason: ${mediaError.reason}
        Type: ${mediaError.type}
        Detailed error code: ${mediaError.detailedErrorCode}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent(),
        ),
    )
}

/**
 * A new wrapper over the client's current MediaQueue is created for every comparison.
 */
private fun createMediaQueue(
    mediaQueue: MediaQueue,
    dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider,
): CastMediaQueue {
    return dependencyCreator.createCastMediaQueue(
        mediaQueue,
        scopeProvider,
    )
}

private fun PlayerEventEmitter.emitLoadInfo(
    result: RemoteMediaClient.MediaChannelResult,
) {
    this.emit(
        PlayerEvent.Info(
            message = "Loading the stream on the connected cast-compatible device resulted in cast status " +
                "${result.status}. " +
                "See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes " +
                "for details. ",
        ),
    )
}
