/*
 * Keeps a local player and a remote cast player in step by reacting to cast lifecycle events.
 * While the player waits for a cast device, it records whether local playback was running and then
 * pauses it. When casting starts, it passes the full source list, the playback speed, that saved
 * play state and a start position to the remote loader. When casting stops, it resumes local
 * playback if the stored state is active and moves the local position to the remote one. Handlers
 * are registered in init and stay attached until unregisterListeners is called.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.events.CastEventEmitter
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories.MetadataRegistry
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.source.CastPlayer
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.source.PlayerController
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Orchestrates the coordination between local and remote player instances during casting.
 * Listens to cast-related events and performs the necessary
 * actions on the remote player or restores the local one.
 */
internal class CastPlaybackCoordinator(
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val playlist: MetadataRegistry,
    private val localPlaybackService: PlaybackService,
    private val localPlayer: PlayerController,
    private val remoteSourceLoader: RemoteSourceLoader,
    private val remotePlayer: CastPlayer,
    private val castEventEmitter: CastEventEmitter
) {
    /**
     * Set only when a device is awaited and read as the autoplay flag on cast start, so a cast
     * start with no prior wait uses the default false or an earlier value.
     */
    private var wasPlayingBeforeCast = false
    /**
     * Nothing shown resets this, so after the first Playing event every later cast start resumes
     * from the local current time.
     */
    private var isPlaybackStarted = false

    init {
        eventEmitter.on(PlayerEvent.Playing::class, ::markPlaybackStarted)
        eventEmitter.on(PlayerEvent.CastStarted::class, ::loadRemoteSource)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::pauseForCastConnection)
        castEventEmitter.subscribe(PrivateCastEvent.CastStopping::class, ::resumeLocalPlayback)
    }

    /**
     * Bound function references to the same receiver and function compare equal in Kotlin, which
     * lets these calls match the handlers added in init.
     */
    fun unregisterListeners() {
        eventEmitter.off<PlayerEvent.Playing>(::markPlaybackStarted)
        eventEmitter.off<PlayerEvent.CastWaitingForDevice>(::pauseForCastConnection)
        eventEmitter.off<PlayerEvent.CastStarted>(::loadRemoteSource)
        castEventEmitter.offHandler(::resumeLocalPlayback)
    }

    private fun resumeLocalPlayback(event: PrivateCastEvent.CastStopping) {
        when {
            // Covers the case where the store still counts playback as active but the local player
            // stands paused, such as after pauseForCastConnection.
            store.playbackState.playback.value.isActive && !localPlayer.isPlaying -> {
                localPlaybackService.play()
            }
        }

        // The handover position comes from the remote player; only the way it is applied depends
        // on whether a source is found and whether the stream is live.
        val activeSource = sourceProvider.getNextSource()
        when {
            activeSource == null -> {
                InternalLogger.debug(
                    "Active source was not found when transitioning from cast-enabled" +
                        " connected device to local playback. Applying default behaviour.",
                )

                // Live streams copy the remote time shift; other streams seek the local player to
                // the remote current time.
                if (remotePlayer.isLive) {
                    localPlayer.timeShift(remotePlayer.timeShift)
                } else {
                    localPlayer.seek(remotePlayer.currentTime)
                }
            }
            // With a known source, on-demand streams seek through the playlist so the remote time
            // applies to that source.
            remotePlayer.isLive -> localPlayer.timeShift(
                remotePlayer.timeShift,
            )
            else -> playlist.seek(activeSource, remotePlayer.currentTime)
        }
    }

    private fun loadRemoteSource(event: PlayerEvent.CastStarted) {
        val nextSource = sourceProvider.getNextSource()
        val playlistConfig = PlaylistConfig(sources = sourceProvider.getSources())
        val playbackSpeed = localPlayer.playbackSpeed.toDouble()
        val wasPlaying = wasPlayingBeforeCast
        // If local playback reached 42.5 s, the remote starts at 42.5 s; before any Playing event
        // it uses the next source's cast start offset, which may be null.
        val startOffset = if (isPlaybackStarted) {
            localPlayer.currentTime
        } else {
            nextSource?.config?.options?.castStartOffset()
        }
        remoteSourceLoader.loadPlaylist(
            playlistConfig,
            playbackSpeed,
            wasPlaying,
            startOffset = startOffset,
        )
    }

    private fun pauseForCastConnection(event: PlayerEvent.CastWaitingForDevice) {
        // Read before pausing, because after pause the local player would report not playing.
        wasPlayingBeforeCast = localPlayer.isPlaying
        localPlaybackService.pause()
    }

    private fun markPlaybackStarted(event: PlayerEvent.Playing) {
        isPlaybackStarted = true
    }
}
