/*
 * Single-segment base that remembers the offset scope's value at build time. buildRepresentation
 * reads it back through OffsetProvider and prefers it over the parser's current scope unless it is
 * unset.
 */
package com.bitmovin.player.core.dash2;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

public class SingleSegmentBaseWithOffset extends SegmentBase.SingleSegmentBase implements OffsetProvider {
    private final long offsetUs;
    public SingleSegmentBaseWithOffset(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength, long availabilityTimeOffsetUs) {
        super(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
        this.offsetUs =  availabilityTimeOffsetUs;
    }

    @Override
    public long getOffsetUs() {
        return offsetUs;
    }
}
