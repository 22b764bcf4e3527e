// Stand-in for the player vendor's customised media3 adaptive selection factory (not served): media3's
// AdaptiveTrackSelection.Factory with its settings readable by a subclass that creates its own selection.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds OverridableAdaptiveTrackSelection with media3's default adaptation settings and the
 * default clock; the parent's protected hook is routed through the public overload, so a subclass
 * overriding it controls each adaptive selection the factory creates.
 */
public class OverridableAdaptiveTrackSelectionFactory extends AdaptiveTrackSelection.Factory {
    protected final int minDurationForQualityIncreaseMs = AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS;
    protected final int maxDurationForQualityDecreaseMs = AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS;
    protected final int minDurationToRetainAfterDiscardMs = AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS;
    protected final int maxWidthToDiscard = AdaptiveTrackSelection.DEFAULT_MAX_WIDTH_TO_DISCARD;
    protected final int maxHeightToDiscard = AdaptiveTrackSelection.DEFAULT_MAX_HEIGHT_TO_DISCARD;
    protected final float bandwidthFraction = AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION;
    protected final float bufferedFractionToLiveEdgeForQualityIncrease = AdaptiveTrackSelection.DEFAULT_BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE;
    protected final Clock clock = Clock.DEFAULT;

    public OverridableAdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks, int type, BandwidthMeter bandwidthMeter, List<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints) {
        return new OverridableAdaptiveTrackSelection(trackGroup, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidthToDiscard, maxHeightToDiscard, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, adaptationCheckpoints, clock);
    }

    @Override
    protected AdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks, int type, BandwidthMeter bandwidthMeter, ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints) {
        return createAdaptiveTrackSelection(trackGroup, tracks, type, bandwidthMeter, (List<AdaptiveTrackSelection.AdaptationCheckpoint>) adaptationCheckpoints);
    }
}
