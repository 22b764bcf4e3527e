/*
 * Chooses the label for a track or quality. The object's own label is the default; it is replaced
 * by the result of the matching labeler from the source's LabelingConfig when that labeler is set
 * and returns non-null.
 */
package com.bitmovin.player.core.helpers;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

public class TrackLabelHelper {
    /**
     * Checks audio track, subtitle track, video quality and audio quality in that order, and uses
     * the first type whose labeler is set. It returns null when the object fits none of them or
     * its labeler is absent, which makes resolveLabel keep the default.
     */
    private static String resolveCustomLabel(Object trackOrQuality, LabelingConfig labelingConfig) {
        if ((trackOrQuality instanceof AudioTrack) && labelingConfig.getAudioLabeler() != null) {
            return labelingConfig.getAudioLabeler().getAudioLabel((AudioTrack) trackOrQuality);
        }
        if ((trackOrQuality instanceof SubtitleTrack) && labelingConfig.getSubtitleLabeler() != null) {
            return labelingConfig.getSubtitleLabeler().getSubtitleLabel((SubtitleTrack) trackOrQuality);
        }
        if ((trackOrQuality instanceof VideoQuality) && labelingConfig.getVideoQualityLabeler() != null) {
            return labelingConfig.getVideoQualityLabeler().getVideoQualityLabel((VideoQuality) trackOrQuality);
        }
        if ((trackOrQuality instanceof AudioQuality) && labelingConfig.getAudioQualityLabeler() != null) {
            return labelingConfig.getAudioQualityLabeler().getAudioQualityLabel((AudioQuality) trackOrQuality);
        }
        return null;
    }

    public static String resolveLabel(SourceConfig sourceConfig, Object obj) {
        String label;
        if (obj instanceof Quality) {
            label = ((Quality) obj).getLabel();
        } else if (obj instanceof Track) {
            label = ((Track) obj).getLabel();
        } else {
            // Any argument that is neither a Quality nor a Track, null included, is rejected
            // before the config is consulted.
            throw new IllegalArgumentException("The argument is not of the right type");
        }
        // Without a SourceConfig there is no labeling config to consult, so the object's own label
        // is returned.
        if (sourceConfig == null) {
            return label;
        }
        String resolveCustomLabel = resolveCustomLabel(obj, sourceConfig.getLabelingConfig());
        // Example: an AudioTrack labeled en, with an audio labeler returning English, resolves to
        // English. If that labeler returns null, the label stays en.
        return resolveCustomLabel != null ? resolveCustomLabel : label;
    }
}
