// Stand-in for the player vendor's customised media3 adaptive track selection (not served): media3's
// AdaptiveTrackSelection whose selected index, reason and formats a subclass can read and override.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import java.util.List;

/**
 * Copies the parent's selected index and reason into fields after construction and after each
 * updateSelectedTrack, and the getters return those fields, so a subclass may overwrite them until
 * the next update; formats caches each track's Format.
 */
public class OverridableAdaptiveTrackSelection extends AdaptiveTrackSelection {
    protected final Format[] formats;
    protected int selectedIndex;
    protected int reason;

    protected OverridableAdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints, Clock clock) {
        super(trackGroup, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidthToDiscard, maxHeightToDiscard, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, adaptationCheckpoints, clock);
        formats = new Format[length];
        for (int i = 0; i < length; i++) {
            formats[i] = getFormat(i);
        }
        selectedIndex = super.getSelectedIndex();
        reason = super.getSelectionReason();
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
        selectedIndex = super.getSelectedIndex();
        reason = super.getSelectionReason();
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }
}
