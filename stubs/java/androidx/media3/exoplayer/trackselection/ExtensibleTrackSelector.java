// Stand-in for the player vendor's customised media3 track selector (not served): a MappingTrackSelector
// whose selection is done by media3's DefaultTrackSelector, with the hooks the vendor's subclass overrides
// (per-period parameters, codec priorities, a selection pass that the subclass can extend).
package androidx.media3.exoplayer.trackselection;

import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.Collections;
import java.util.List;

/**
 * Hands all track selection to a private DefaultTrackSelector. Each selectTracks call swaps in the
 * parameters that getParameters(period) returns, selects, then restores the base ones in a finally
 * block, so per-period parameters last for that one selection only. The inner selector's init gets
 * a no-op listener, so only this class's own setParameters, through invalidate(), notifies the
 * listener given to init.
 */
public class ExtensibleTrackSelector extends MappingTrackSelector {
    private final DefaultTrackSelector selector;

    public ExtensibleTrackSelector(DefaultTrackSelector.Parameters parameters, ExoTrackSelection.Factory trackSelectionFactory) {
        selector = new DefaultTrackSelector(parameters, trackSelectionFactory);
    }

    @Override
    public DefaultTrackSelector.Parameters getParameters() {
        return selector.getParameters();
    }

    @Override
    public boolean isSetParametersSupported() {
        return true;
    }

    @Override
    public void setParameters(androidx.media3.common.TrackSelectionParameters parameters) {
        selector.setParameters(parameters);
        invalidate();
    }

    public DefaultTrackSelector.Parameters.Builder buildUponParameters() {
        return selector.buildUponParameters();
    }

    public void setParameters(DefaultTrackSelector.Parameters.Builder parametersBuilder) {
        setParameters(parametersBuilder.build());
    }

    /** The parameters that a selection for this period uses; subclasses apply per-source ones. */
    public DefaultTrackSelector.Parameters getParameters(MediaPeriodId mediaPeriodId, Timeline timeline, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        return selector.getParameters();
    }

    public List<String> getAudioCodecPriorities(String sampleMimeType) {
        return Collections.emptyList();
    }

    public List<String> getVideoCodecPriorities(String sampleMimeType) {
        return Collections.emptyList();
    }

    public void onTrackNotSupportedForAdaptation(String groupId, Format trackFormat) {
    }

    public boolean shouldExcludeOtherTrack(Format selectedTrack, String selectedGroupId, String otherGroupId) {
        return false;
    }

    @Override
    protected final Pair<RendererConfiguration[], ExoTrackSelection[]> selectTracks(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, MediaPeriodId mediaPeriodId, Timeline timeline) throws ExoPlaybackException {
        return selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, mediaPeriodId, timeline, Boolean.FALSE);
    }

    public Pair<RendererConfiguration[], ExoTrackSelection[]> selectTracks(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, MediaPeriodId mediaPeriodId, Timeline timeline, Boolean hasLoudnessSelection) throws ExoPlaybackException {
        DefaultTrackSelector.Parameters base = selector.getParameters();
        DefaultTrackSelector.Parameters periodParameters = getParameters(mediaPeriodId, timeline, mappedTrackInfo);
        if (periodParameters != base) {
            selector.setParameters(periodParameters);
        }
        try {
            return selector.selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, mediaPeriodId, timeline);
        } finally {
            if (periodParameters != base) {
                selector.setParameters(base);
            }
        }
    }

    @Override
    public void init(InvalidationListener listener, androidx.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter) {
        super.init(listener, bandwidthMeter);
        selector.init(() -> { }, bandwidthMeter);
    }

    @Override
    public void release() {
        selector.release();
        super.release();
    }
}
