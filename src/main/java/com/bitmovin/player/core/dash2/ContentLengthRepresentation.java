/*
 * Single-segment representation that also keeps the availability offset chosen in
 * BitmovinDashManifestParser.buildRepresentation. All other fields, including the cache key and
 * content length, come from the representation that super built, and they are passed straight to
 * media3's constructor.
 */
package com.bitmovin.player.core.dash2;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.Descriptor;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class ContentLengthRepresentation extends Representation.SingleSegmentRepresentation {
    /**
     * Microsecond offset, or the unset sentinel when neither the segment base nor the offset
     * scopes supplied one.
     */
    private final long offsetUs;
    public ContentLengthRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.SingleSegmentBase segmentBase, List<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties, String cacheKey, long contentLength, long offsetUs) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties, cacheKey, contentLength);
        this.offsetUs = offsetUs;
    }
}
