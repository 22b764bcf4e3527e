/*
 * Keeps the playback state store told which source and period are active. An analytics listener is
 * registered on the player wrapper when the object is built and removed in dispose, so each
 * instance must be disposed or the listener stays attached. On each position discontinuity it
 * finds the window at the new media item index in the event's timeline. It then dispatches that
 * window's source id together with a key made from the new period uid.
 */
package com.bitmovin.player.core.source2

import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.sourceId
import com.bitmovin.player.core.factory.getWindowOrNull
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.SourceAction

internal class AnalyticsBinding(
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    /**
     * Held in a field so that dispose removes the same instance that init added.
     */
    private val analyticsListener = object : AnalyticsListener {
        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Nothing is dispatched when the new position has no period uid or when the timeline
            // has no window at that index.
            newPosition.periodUid?.let { periodUid ->
                eventTime.currentTimeline
                    .getWindowOrNull(newPosition.mediaItemIndex)
                    ?.let { mediaItem ->
                        store.dispatch(
                            SourceAction.SetActivePeriodId(
                                sourceId = mediaItem.mediaItem.sourceId,
                                periodUid = MediaSourceKey.createKey(periodUid)
                            )
                        )
                    }
            }
        }
    }

    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(analyticsListener)
    }
}
