/*
 * Sends a queue of sources to the connected Cast receiver and reports the load outcome as player
 * events. loadMediaQueue builds the queue. Then, in a coroutine on the scope from createMainScope,
 * it cancels any earlier pending load, compares against the receiver's queue unless told to skip,
 * and sends the load request. LoadResultCallback receives the result, clears the pending state and
 * emits an Info or Warning event.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.source.ManagedSource
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import kotlinx.coroutines.launch

internal class CastMediaLoader(
    private val dependencyCreator: DependencyCreator,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: PlayerEventEmitter,
) {
    private val scope = scopeProvider.createMainScope("CastMediaLoader")

    /**
     * Result of the latest load request, cancelled when a newer load starts so that only the
     * newest request stays tracked.
     */
    private var pendingResult: PendingResult<RemoteMediaClient.MediaChannelResult>? = null
    private var pendingLoadId: String? = null

    fun loadMediaQueue(
        castSession: CastSession?,
        sources: List<ManagedSource>,
        remoteControlConfig: RemoteControlConfig,
        autoplay: Boolean,
        playbackRate: Double,
        startIndex: Int,
        startTime: Double?,
        skipQueueCheck: Boolean,
    ) {
        val bitmovinMediaQueue = dependencyCreator.createBitmovinMediaQueue(sources, remoteControlConfig)
        if (castSession == null || !castSession.isConnected) return

        scope.launch {
            pendingResult?.cancel()
            pendingResult = null
            pendingLoadId = null

            val client = castSession.remoteMediaClient ?: return@launch
            // Loads when skipQueueCheck is set or checkMediaQueueEqual reports false; for example,
            // skipQueueCheck false and a receiver queue reported equal means no request is sent.
            val shouldLoad = skipQueueCheck || !client.ensureQueueLoaded(
                bitmovinMediaQueue,
                dependencyCreator,
                scopeProvider,
            )
            if (!shouldLoad) return@launch
            val mediaLoadRequestData = MediaLoadRequestData.Builder().apply {
                // startIndex selects the queue item to start with; startTime, when given, is
                // converted to milliseconds for the Cast request.
                setQueueData(bitmovinMediaQueue.buildMediaQueueData(startIndex = startIndex))
                setPlaybackRate(playbackRate)
                setAutoplay(autoplay)
                startTime?.let { setCurrentTime(it.toMillis()) }
            }.build()

            val result = client.load(mediaLoadRequestData)
            result.setResultCallback(LoadResultCallback())
            pendingResult = result
        }
    }

    private inner class LoadResultCallback : ResultCallback<RemoteMediaClient.MediaChannelResult> {
        override fun onResult(mediaChannelResult: RemoteMediaClient.MediaChannelResult) {
            onLoadResult(mediaChannelResult)
        }

        private fun onLoadResult(result: RemoteMediaClient.MediaChannelResult) {
            // A canceled result leaves the fields untouched, so it cannot clear the reference to a
            // newer load stored after it.
            if (!result.status.isCanceled) {
                pendingLoadId = null
                pendingResult = null
            }

            // A null mediaError is reported as an Info event with the status; otherwise a Warning
            // carries the error and the status.
            when (val mediaError = result.mediaError) {
                null -> {
                    eventEmitter.emitLoadResult(result)
                }

                else -> {
                    eventEmitter.emitLoadError(mediaError, result.status)
                }
            }
        }
    }
}
