/*
 * Builds media3 media sources for managed sources and hands them to the ExoPlayer wrapper, keeping
 * the CodecPriorityTrackSelector in step with the playlist. Loading a playlist first creates every
 * media source, then resets the selector, re-adds each source's codec priorities and may enable
 * tunneling before adding the sources to the player. Adding or removing a single source requires
 * the source provider to already hold sources, so loadPlaylist is expected to run first. A failing
 * media source build throws a source error, a failing playlist add throws a player error, and a
 * failing single add or remove only emits a warning.
 */
package com.bitmovin.player.core.source

import android.content.Context
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.errors.PlaybackFailure
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.source.PlaylistLogger.logger
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import com.bitmovin.player.core.trackselection.TrackParametersApplier
import com.bitmovin.player.core.util2.DeficiencyMessages

internal class LocalSourceLoader(
    private val eventEmitter: PlayerEventEmitter,
    private val context: Context,
    private val playerConfig: PlayerConfig,
    private val sourceProvider: SourceProvider,
    private val trackSelector: CodecPriorityTrackSelector,
    private val trackSelectorParameterConfigurator: TrackParametersApplier,
    private val exoPlayer: ExoPlayerWrapper,
) {

    @Throws(PlaybackFailure::class)
    fun loadPlaylist(playlistConfig: PlaylistConfig) {
        // Every media source is built before the selector or the player is touched, so a source
        // that fails to build aborts the load through a SourceErrorException with nothing changed
        // yet.
        val internalSources = playlistConfig.toInternalSources()

        val mediaSources = internalSources.map { source ->
            createMediaSource(source)
        }

        // Must run before the per-source priorities below: it replaces both priority maps with
        // empty ones, which would wipe any priorities added earlier.
        applyTrackSelectionParameters()

        playlistConfig.toInternalSources().forEach { source ->
            applyCodecPriorities(source)
        }

        enableTunnelingIfEligible(sourceProvider.getSources())

        try {
            // The second argument is true unless the playlist options ask to preload all sources;
            // any exception here becomes a PlayerErrorException with the General code.
            exoPlayer.addMediaSources(mediaSources, !playlistConfig.options.preloadAllSources)
        } catch (exception: Exception) {
            logger.debug("could not prepare video source", exception)
            throwPlaylistError(exception)
        }
    }

    fun removeSourceAt(source: ManagedSource, index: Int) {
        val sources = sourceProvider.getSources()
        // An empty provider means no playlist has been loaded yet; this case throws instead of
        // emitting a warning.
        if (sources.isEmpty()) {
            throw IllegalStateException("Tried to remove a source from the playlist, but the playlist is not initialized")
        }
        clearSourceCodecPriorities(source)
        enableTunnelingIfEligible(sources)

        try {
            // Priorities and tunneling changed above stay in place if removal fails; the failure
            // is only reported as a PlaylistManipulationFailed warning and logged.
            exoPlayer.removeMediaSource(index)
        } catch (exception: Exception) {
            val message = "Could not remove video source from playlist at index $index"
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.PlaylistManipulationFailed,
                    message = "$message Cause: ${exception.message}",
                ),
            )
            logger.debug(message, exception)
        }
    }

    fun addSourceAt(source: ManagedSource, index: Int) {
        val sources = sourceProvider.getSources()
        if (sources.isEmpty()) {
            throw IllegalStateException("Tried to add a source to the playlist, but the playlist is not initialized")
        }
        // Unlike a failure of the player call below, a build failure here is thrown as a
        // SourceErrorException rather than reported as a warning.
        val mediaSource = createMediaSource(source)

        applyCodecPriorities(source)
        enableTunnelingIfEligible(sources)

        try {
            exoPlayer.addMediaSource(index, mediaSource)
        } catch (exception: Exception) {
            val message = "Could not add video source to playlist at index $index"
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.PlaylistManipulationFailed,
                    message = "$message Cause: ${exception.message}",
                ),
            )
            logger.debug(message, exception)
        }
    }

    private fun createMediaSource(source: ManagedSource): MediaSource {
        return try {
            source.timeShiftState.createMediaSource(source.streamInfo)
        } catch (exception: Exception) {
            print(exception)
            logger.debug("could not create media source", exception)
            throwSourceError(source, exception)
        }
    }

    /**
     * Also registers the listener that turns unsupported tracks into source warnings, and caps the
     * selectable video bitrate at the adaptation config's maximum.
     */
    private fun applyTrackSelectionParameters() {
        trackSelector.setResolver(trackSelectorParameterConfigurator)
        trackSelector.setAudioCodecPriorities(mutableMapOf())
        trackSelector.setVideoCodecPriorities(mutableMapOf())
        trackSelector.setUnsupportedListener(CodecPriorityTrackSelector.UnsupportedTrackListener { sourceId, format ->
            emitUnsupportedTrackWarning(sourceId, format)
        })

        val newParameters = trackSelector.buildUponParameters()
            .setMaxVideoBitrate(playerConfig.adaptationConfig.maxSelectableVideoBitrate)

        trackSelector.setParameters(newParameters)
    }

    private fun applyCodecPriorities(source: ManagedSource) {
        // A non-empty list on the source wins as a whole, with no merging, and an empty one falls
        // back to the playback config; for example, a source audio list [] with a player list [x,
        // y] registers [x, y] under the source id.
        val audioCodecPriorities =
            source.config.audioCodecPriority.takeIf { it.isNotEmpty() }
                ?: playerConfig.playbackConfig.audioCodecPriority
        val videoCodecPriorities =
            source.config.videoCodecPriority.takeIf { it.isNotEmpty() }
                ?: playerConfig.playbackConfig.videoCodecPriority
        trackSelector.addAudioCodecPriorities(source.id, audioCodecPriorities)
        trackSelector.addVideoCodecPriorities(source.id, videoCodecPriorities)
    }

    /**
     * Drops both priority entries keyed by the source id, undoing applyCodecPriorities for that
     * source.
     */
    private fun clearSourceCodecPriorities(source: ManagedSource) {
        trackSelector.removeVideoCodecPriorities(source.id)
        trackSelector.removeAudioCodecPriorities(source.id)
    }

    private fun enableTunnelingIfEligible(sources: List<ManagedSource>) {
        // Tunneling is only enabled if no source is configured for VR playback.
        val hasVrContent = sources.any { it.config.vrConfig.vrContentType != VrContentType.None }
        // All three conditions must hold; this only ever turns tunneling on, so with VR content
        // present or below API level 21 the selector's current setting is left as it is.
        if (
            !hasVrContent &&
            EnvironmentUtil.getBuildSdkInt() >= 21 &&
            playerConfig.playbackConfig.isTunneledPlaybackEnabled
        ) {
            val newParameters = trackSelector.buildUponParameters()
                .setTunnelingEnabled(true)
            trackSelector.setParameters(newParameters)
        }
    }

    private fun emitUnsupportedTrackWarning(sourceId: String?, format: Format) {
        // sourceId must be non-null, since the !! throws otherwise; for an unknown id, or a source
        // without a deficiency service, no warning is emitted.
        sourceProvider.getSourceById(sourceId!!)?.deficiencyService?.emitWarning(
            SourceEvent.Warning(
                code = SourceWarningCode.UnsupportedCodecOrFormat,
                message = "Track not supported for automatic adaptive selection: $format",
            ),
        )
    }

    private fun throwPlaylistError(exception: Exception): Nothing {
        val code = PlayerErrorCode.General
        val message = DeficiencyMessages.getMessage(
            context,
            code,
            "$exception",
        )
        throw PlaybackFailure.PlayerErrorException(
            errorEvent = PlayerEvent.Error(
                code,
                message,
                exception,
            ),
        )
    }

    private fun throwSourceError(source: ManagedSource, exception: Exception): Nothing {
        // Only UnsupportedDrmException maps to DrmUnsupported and every other exception becomes
        // General; the thrown error carries the source id, so it is reported against that source.
        val code = when (exception) {
            is UnsupportedDrmException -> SourceErrorCode.DrmUnsupported
            else -> SourceErrorCode.General
        }
        val message = DeficiencyMessages.getMessage(
            context,
            code,
            "$exception",
        )
        throw PlaybackFailure.SourceErrorException(
            sourceId = source.id,
            errorEvent = SourceEvent.Error(
                code,
                message,
                exception,
            ),
        )
    }
}
