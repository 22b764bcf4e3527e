/*
 * Supplies the DRM session manager for one source. When the tweak for clear sources is on and the
 * source has no DRM config of its own, it tries to borrow the session of the source directly
 * before it in the playback state's source id list. If the tweak is off, the source has its own
 * DRM config, or no session comes back, a new manager is created through the factory. Every
 * MediaItem request takes this same path.
 */
package com.bitmovin.player.core.source2

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DrmSessionManager
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.drm3.DrmSessionManagerFactory
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner

/**
 * DRM Session Provider lets ExoPlayer know what DRM Session Manager we provide for sources.
 */
internal class SourceDrmSessionProvider(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val playbackSessionStore: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val drmSessionManagerProvider: DrmSessionManagerFactory,
    private val eventEmitter: SourceEventEmitter,
) : DrmSessionProvider {

    /**
     * Get a reused DRM session from the source preceding this one,
     * or a newly created DRM session manager if DRM sessions cannot be reused
     */
    override fun getReusedDrmSession(): DrmSessionManager {
        val thisSource = sourceProvider.getSourceById(sourceId)

        return resolveDrmSession(thisSource) {
            // zipWithNext pairs neighbours. For ids [a, b, c] and sourceId c, (a,b) gives null and
            // (b,c) gives b, so b is chosen. The result is null if the source is first or absent;
            // if the id appears twice, the first occurrence's predecessor wins.
            val previousSourceId = playbackSessionStore.playbackState.sourceIds.value
                .zipWithNext { a: String, b: String ->
                    a.takeIf { b == sourceId }
                }
                .firstNotNullOfOrNull { it }

            previousSourceId?.let {
                // Asks the preceding source's stream info for its reusable session; a null here
                // falls back to creating a new manager.
                sourceProvider.getSourceById(it).streamInfo.getReusedDrmSession()
            }
        }
    }

    private fun resolveDrmSession(
        thisSource: ManagedSource,
        previousSourceDrmSession: () -> DrmSessionManager?
    ): DrmSessionManager {
        // Because takeIf guards the lambda itself, the store lookup only runs when the check
        // passes. The info event is emitted only when a session was actually returned.
        return previousSourceDrmSession
            .takeIf {
                thisSource.checkIfCurrentClearSourceCanUsePreviousDrmSession()
            }
            ?.invoke()
            ?.also {
                eventEmitter.emit(SourceEvent.Info("Reusing DRM session from previous source for current clear source."))
            }
            ?: drmSessionManagerProvider.createDrmSessionManager(thisSource)
    }

    private fun ManagedSource.checkIfCurrentClearSourceCanUsePreviousDrmSession(): Boolean =
        playerConfig.tweaksConfig.useDrmSessionForClearSources && config.drmConfig == null

    /**
     * The media item is ignored; the session depends only on this provider's sourceId.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager = getReusedDrmSession()
}
