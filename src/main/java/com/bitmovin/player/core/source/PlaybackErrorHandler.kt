/*
 * Routes ExoPlayer playback errors to the right reporter. Source errors and DRM crypto failures go
 * to the reporter of the source whose period the error resolves to, while other renderer errors
 * and unexpected errors go to the player-wide reporter. The listener is attached at construction
 * and detached by dispose, and a disposed flag drops any callback that still arrives.
 */
package com.bitmovin.player.core.source

import android.media.MediaCodec
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.util2.NetworkErrorUtils
import com.bitmovin.player.core.util2.PlayerErrorReporter
import com.bitmovin.player.core.util2.SourceEventReporter
import androidx.media3.common.Player.Listener

internal class PlaybackErrorHandler(
    private val deficiencyService: PlayerErrorReporter,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceProvider: SourceProvider,
) : Disposable {

    /**
     * Set by dispose and checked first in onPlayerError, so nothing is reported after disposal.
     */
    private var disposed = false

    private val playerListener = object : Listener {
        override fun onPlayerError(error: PlaybackException) {
            if (disposed) return

            // Errors that are not an ExoPlaybackException are ignored. Types other than the three
            // handled below also produce no report.
            val exoError = (error as? ExoPlaybackException) ?: return

            when (exoError.type) {
                ExoPlaybackException.TYPE_SOURCE -> handleSourceError(exoError)
                ExoPlaybackException.TYPE_RENDERER -> handleRendererError(exoError)
                ExoPlaybackException.TYPE_UNEXPECTED -> handleUnexpectedError(exoError)
            }
        }
    }

    init {
        exoPlayer.addListener(playerListener)
    }

    private fun handleRendererError(exoError: ExoPlaybackException) {
        // The renderer exception is unwrapped to its root cause, so a MediaCodec.CryptoException
        // nested inside other exceptions is still treated as a DRM failure.
        val rootException = NetworkErrorUtils.getRootCause(exoError.rendererException)
        if (rootException is MediaCodec.CryptoException) {
            handleDrmError(exoError, rootException)
        } else {
            deficiencyService.reportError(
                PlayerErrorCode.General,
                rootException,
                rootException.message.orEmpty(),
            )
        }
    }

    private fun handleSourceError(exoError: ExoPlaybackException) {
        val sourceReporter = getSourceReporter(exoError) ?: return
        val exception = exoError.sourceException
        // The source exception is what gets reported, but the message is taken from the root cause
        // of the whole error.
        val rootException = NetworkErrorUtils.getRootCause(exoError)

        sourceReporter.reportError(
            SourceErrorCode.General,
            exception,
            rootException.message.orEmpty(),
        )
    }

    private fun handleDrmError(exoError: ExoPlaybackException, exception: MediaCodec.CryptoException) {
        val sourceReporter = getSourceReporter(exoError) ?: return
        // Only ERROR_KEY_EXPIRED maps to DrmKeyExpired; every other crypto error code becomes
        // DrmGeneral.
        val errorCode = if (exception.errorCode == MediaCodec.CryptoException.ERROR_KEY_EXPIRED) {
            SourceErrorCode.DrmKeyExpired
        } else {
            SourceErrorCode.DrmGeneral
        }

        sourceReporter.reportError(
            errorCode,
            exception,
            exception.message.orEmpty(),
        )
    }

    private fun getSourceReporter(exoPlaybackException: ExoPlaybackException): SourceEventReporter? {
        // Returns null when the error resolves to no period in the current timeline or no source
        // has that id, and the caller then drops the error.
        val periodId = exoPlaybackException.resolvePeriodId(exoPlayer.getCurrentTimeline()) ?: return null

        return sourceProvider.getSourceAfter(periodId)?.deficiencyService
    }

    private fun handleUnexpectedError(exoError: ExoPlaybackException) {
        deficiencyService.reportError(
            PlayerErrorCode.General,
            exoError.unexpectedException,
            NetworkErrorUtils.getRootCause(exoError.unexpectedException).message.orEmpty(),
        )
    }

    override fun dispose() {
        disposed = true
        exoPlayer.removeListener(playerListener)
    }
}
