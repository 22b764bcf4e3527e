/*
 * Extends a track selector with per-MIME codec preference lists for audio and video, per-source
 * parameter adjustment and listeners. Configuration arrives through setters and add/remove methods
 * that change the maps and fields held here. The overridden hooks read those fields whenever the
 * superclass consults them. After each selection, adaptive QualityAwareTrackSelection results get
 * the audio or video index selector matching their renderer, so their later adaptive updates can
 * be overridden.
 */
package com.bitmovin.player.core.trackselection;

import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;
import androidx.media3.exoplayer.trackselection.ExtensibleTrackSelector;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.bitmovin.player.core.factory.TimelineSourcesKt;
import androidx.media3.common.Timeline;

public class CodecPriorityTrackSelector extends ExtensibleTrackSelector {
    /**
     * Keyed by sample MIME type; each value is an ordered codec list. setAudioCodecPriorities
     * replaces the whole map, and add/remove edit it.
     */
    private Map<String, List<String>> audioCodecPriorities;
    /**
     * Attached to adaptive audio selections in selectTracks; while null, those selections keep
     * their adaptive choices.
     */
    private QualityAwareTrackSelection.IndexSelector audioSelectionListener;
    private Map<String, List<String>> videoCodecPriorities;
    private QualityAwareTrackSelection.IndexSelector videoSelectionListener;
    /**
     * Optional; when null, getParameters returns the superclass parameters unchanged.
     */
    private TrackParametersApplier resolver;
    /**
     * Optional receiver for tracks that the superclass reports as unusable for adaptation.
     */
    private UnsupportedTrackListener unsupportedListener;

    /**
     * Receives the group id from onTrackNotSupportedForAdaptation as sourceId, together with the
     * rejected format.
     */
    public interface UnsupportedTrackListener {
        void onTrackUnsupported(String sourceId, Format trackFormat);
    }

    /**
     * Starts from the context-free default parameters; codec maps, listeners and resolver are all
     * supplied afterwards through setters.
     */
    public CodecPriorityTrackSelector(ExoTrackSelection.Factory trackSelectionFactory) {
        super(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, trackSelectionFactory);
    }

    @Override
    public List<String> getAudioCodecPriorities(String sampleMimeType) {
        // Returns the configured list for the MIME type, or an empty list when none is configured,
        // so this never returns null.
        List<String> priorities = this.audioCodecPriorities.get(sampleMimeType);
        return priorities == null ? Collections.emptyList() : priorities;
    }

    @Override
    public DefaultTrackSelector.Parameters getParameters(MediaPeriodId mediaPeriodId, Timeline timeline, MappedTrackInfo mappedTrackInfo) {
        // Finds which source the period belongs to and lets the applier adjust the base parameters
        // for that source. With no source id or no applier, the base parameters pass through.
        DefaultTrackSelector.Parameters params = super.getParameters(mediaPeriodId, timeline, mappedTrackInfo);
        String sourceId = TimelineSourcesKt.getSourceIdForMediaPeriod(timeline, mediaPeriodId);
        // Read once into a local so the null check and the call use the same applier.
        final TrackParametersApplier trackParametersApplier = this.resolver;
        if (sourceId != null && trackParametersApplier != null) {
            return trackParametersApplier.apply(params, sourceId, mediaPeriodId, mappedTrackInfo);
        }
        return params;
    }

    @Override
    public List<String> getVideoCodecPriorities(String sampleMimeType) {
        List<String> priorities = this.videoCodecPriorities.get(sampleMimeType);
        return priorities == null ? Collections.emptyList() : priorities;
    }

    @Override
    public void onTrackNotSupportedForAdaptation(String groupId, Format trackFormat) {
        // Forwards to the listener if one is set; otherwise the report is dropped.
        UnsupportedTrackListener unsupportedTrackListener = this.unsupportedListener;
        if (unsupportedTrackListener != null) {
            unsupportedTrackListener.onTrackUnsupported(groupId, trackFormat);
        }
    }

    @Override
    public Pair<RendererConfiguration[], ExoTrackSelection[]> selectTracks(MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, MediaPeriodId mediaPeriodId, Timeline timeline, Boolean hasLoudnessSelection) throws ExoPlaybackException {
        // Lets the superclass choose first, then attaches listeners to the chosen selections.
        // Selections that are not QualityAwareTrackSelection, null entries and renderers of other
        // types are left as they are.
        Pair<RendererConfiguration[], ExoTrackSelection[]> pair = super.selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, mediaPeriodId, timeline, hasLoudnessSelection);
        // With loudness selection the pair is returned exactly as chosen, with no listeners
        // attached.
        if (hasLoudnessSelection) {
            return pair;
        }
        // Hand the per-renderer listeners to the adaptive selections (1 = audio, 2 = video)
        for (int i10 = 0; i10 < ((ExoTrackSelection[]) pair.second).length; i10++) {
            ExoTrackSelection trackSelection = ((ExoTrackSelection[]) pair.second)[i10];
            if (trackSelection instanceof QualityAwareTrackSelection) {
                // pair.second holds one selection per renderer, so the same index gives that
                // renderer's type.
                int rendererType = mappedTrackInfo.getRendererType(i10);
                if (rendererType == 1) {
                    ((QualityAwareTrackSelection) trackSelection).setListener(this.audioSelectionListener);
                } else if (rendererType == 2) {
                    ((QualityAwareTrackSelection) trackSelection).setListener(this.videoSelectionListener);
                }
            }
        }
        return pair;
    }

    @Override
    public boolean shouldExcludeOtherTrack(Format selectedTrack, String selectedGroupId, String otherGroupId) {
        // True only when the selected track is an emsg track whose id without ":emsg" matches
        // neither group. Example: id "v1:emsg" gives "v1"; with selected group "v1" the result is
        // false, but with groups "a" and "b" it is true. Tracks that are not emsg always yield
        // false.
        String manifestLocation = extractEmsgScheme(selectedTrack);
        return (manifestLocation != null) && !manifestLocation.equals(selectedGroupId) && !manifestLocation.equals(otherGroupId);
    }

    // For emsg tracks with an id ending in ":emsg", returns the id without that suffix
    private static String extractEmsgScheme(Format trackFormat) {
        String sampleMimeType = trackFormat.sampleMimeType;
        String formatId = trackFormat.id;
        if ("application/x-emsg".equals(sampleMimeType) && formatId != null && formatId.endsWith(":emsg")) {
            // Five is the length of ":emsg", so "track3:emsg" (11 chars) becomes "track3".
            return formatId.substring(0, formatId.length() - 5);
        }
        return null;
    }

    public void addAudioCodecPriorities(String mimeType, List<String> codecs) {
        // Replaces any existing list for that MIME type in the map given to
        // setAudioCodecPriorities.
        this.audioCodecPriorities.put(mimeType, codecs);
    }

    public void addVideoCodecPriorities(String mimeType, List<String> codecs) {
        this.videoCodecPriorities.put(mimeType, codecs);
    }

    public void refresh() {
        // None of the setters invalidate by themselves, so call this after changing priorities,
        // listeners or the resolver.
        super.invalidate();
    }

    public void removeAudioCodecPriorities(String mimeType) {
        this.audioCodecPriorities.remove(mimeType);
    }

    public void removeVideoCodecPriorities(String mimeType) {
        this.videoCodecPriorities.remove(mimeType);
    }

    public void setAudioCodecPriorities(Map<String, List<String>> audioCodecPriorities) {
        // Stores the reference, not a copy, so later add/remove calls change the caller's map too.
        this.audioCodecPriorities = audioCodecPriorities;
    }

    public void setUnsupportedListener(UnsupportedTrackListener unsupportedTrackListener) {
        this.unsupportedListener = unsupportedTrackListener;
    }

    public void setResolver(TrackParametersApplier resolver) {
        this.resolver = resolver;
    }

    public void setVideoCodecPriorities(Map<String, List<String>> videoCodecPriorities) {
        this.videoCodecPriorities = videoCodecPriorities;
    }

    /**
     * Takes effect only for selections created by later selectTracks calls; existing selections
     * keep the listener they were given.
     */
    public void setVideoSelectionListener(QualityAwareTrackSelection.IndexSelector listener) {
        this.videoSelectionListener = listener;
    }

    public void setAudioSelectionListener(QualityAwareTrackSelection.IndexSelector listener) {
        this.audioSelectionListener = listener;
    }
}
