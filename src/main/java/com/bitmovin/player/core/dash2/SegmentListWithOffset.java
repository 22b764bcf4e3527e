package com.bitmovin.player.core.dash2;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

/**
 * Segment list that reports an offset through OffsetProvider.
 */
public class SegmentListWithOffset extends SegmentBase.SegmentList implements OffsetProvider {
    private final long offsetUs;
    public SegmentListWithOffset(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List<SegmentBase.SegmentTimelineElement> segmentTimeline, long timeShiftBufferDepthUs, List<RangedUri> mediaSegments, long availabilityTimeOffsetUs, long mediaPresentationDurationUs) {
        super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, timeShiftBufferDepthUs, mediaSegments, availabilityTimeOffsetUs, mediaPresentationDurationUs);
        // The offset reported here is the availability time offset: media3's super constructor
        // takes it in this position, whatever the parameter is called here.
        this.offsetUs =  timeShiftBufferDepthUs;
    }

    @Override
    public long getOffsetUs() {
        return offsetUs;
    }
}
