/*
 * Forwards ExoPlayer track changes that belong to one source to a TrackChangeListener, keyed by
 * that source's combined period id. Events without a media period, events from another source, and
 * events whose period uid matches no period key in the source state are dropped. The listener is
 * added on construction and removed by dispose.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.Tracks
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.getSourceIdForMediaPeriod
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.state.SourceStateOwner

internal class SourceTrackTranslator(
    private val sourceId: String,
    private val store: SourceStateOwner,
    private val mediaTrackTranslator: TrackChangeListener,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    private val tracksListener = object : AnalyticsListener {
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            val mediaPeriodId = eventTime.mediaPeriodId ?: return

            // Ensure we only listen to tracks events originating from our source id.
            if (sourceId != eventTime.timeline.getSourceIdForMediaPeriod(mediaPeriodId)) {
                return
            }

            // Takes the first stored period key that matches a key built from ExoPlayer's period
            // uid. If no period is stored yet, the event is ignored, not queued.
            val sourcePeriodId = store
                .sourceState
                .periods
                .value
                .keys
                // find a combined period id for the 'simple' period uid provided by exo
                .firstOrNull {
                    MediaSourceKeyMatcher.matches(it, MediaSourceKey.createKey(mediaPeriodId.periodUid))
                }
                ?: return

            mediaTrackTranslator.onSourceTracksChanged(sourcePeriodId, tracks)
        }
    }

    init {
        exoPlayer.addAnalyticsListener(tracksListener)
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(tracksListener)
    }
}
