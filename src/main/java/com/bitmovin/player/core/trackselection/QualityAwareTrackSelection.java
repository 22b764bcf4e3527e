/*
 * Adaptive track selection that lets an external IndexSelector overrule the index chosen by the
 * inherited adaptive logic. AdaptiveFactory builds these in place of the base class with the same
 * settings, and CodecPriorityTrackSelector attaches the selector after each track selection. On
 * every adaptive update the base logic runs first. The selector then sees the previous and the new
 * index and may replace the new one.
 */
package com.bitmovin.player.core.trackselection;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import java.util.List;

import androidx.media3.common.TrackGroup;

public class QualityAwareTrackSelection extends androidx.media3.exoplayer.trackselection.OverridableAdaptiveTrackSelection {
    /**
     * Null until setListener is called; while null, updates behave exactly like the base class.
     */
    private IndexSelector listener;

    public interface IndexSelector {
        /**
         * Indices are positions in this selection's formats, from 0 to length minus one; any
         * result outside that range keeps the adaptive choice.
         */
        int selectIndex(TrackGroup trackGroup, int previousSelectedIndex, int selectedIndex);
    }

    /**
     * Forwards every tuning field of the factory unchanged, so only the class of the produced
     * selection differs.
     */
    public static final class AdaptiveFactory extends androidx.media3.exoplayer.trackselection.OverridableAdaptiveTrackSelectionFactory {
        @Override
        public androidx.media3.exoplayer.trackselection.OverridableAdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup trackGroup, int[] ints, int type, BandwidthMeter bandwidthMeter, List<AdaptationCheckpoint> list) {
            return new QualityAwareTrackSelection(trackGroup, ints, type, bandwidthMeter, this.minDurationForQualityIncreaseMs, this.maxDurationForQualityDecreaseMs, this.minDurationToRetainAfterDiscardMs, this.maxWidthToDiscard, this.maxHeightToDiscard, this.bandwidthFraction, this.bufferedFractionToLiveEdgeForQualityIncrease, list, this.clock);
        }
    }

    public QualityAwareTrackSelection(TrackGroup trackGroup, int[] ints, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List<AdaptationCheckpoint> list, Clock clock) {
        super(trackGroup, ints, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidthToDiscard, maxHeightToDiscard, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, list, clock);
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        // Captured before super runs, because super overwrites selectedIndex with its own pick.
        int selectedIndex = this.selectedIndex;
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
        IndexSelector indexSelector = this.listener;
        if (indexSelector == null) {
            return;
        }
        // The selector may override the adaptive choice; 10000 marks such a custom selection
        int newIndex = indexSelector.selectIndex(new TrackGroup(this.formats), selectedIndex, this.selectedIndex);
        // A negative or too-large result, such as -1 or 3 with length 3, is ignored.
        if (newIndex >= 0 && newIndex < this.length) {
            this.selectedIndex = newIndex;
            if (selectedIndex != newIndex) {
                this.reason = 10000;
            }
        }
    }

    public void setListener(IndexSelector listener) {
        this.listener = listener;
    }
}
