/*
 * Multi-segment representation that carries the availability offset chosen in
 * BitmovinDashManifestParser.buildRepresentation. The segment base passed in is the
 * SegmentListWithOffset or SegmentTemplateWithOffset built by that parser. The other fields come
 * unchanged from the representation that media3 built.
 */
package com.bitmovin.player.core.dash2;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.Descriptor;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class MultiSegmentOffsetRepresentation extends Representation.MultiSegmentRepresentation {
    private final long offsetUs;
    public MultiSegmentOffsetRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.MultiSegmentBase segmentBase, List<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties, long offsetUs) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
        this.offsetUs =  offsetUs;
    }
}
