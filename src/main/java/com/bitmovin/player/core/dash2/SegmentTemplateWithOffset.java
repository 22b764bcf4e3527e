package com.bitmovin.player.core.dash2;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;
import androidx.media3.exoplayer.dash.manifest.UrlTemplate;

import java.util.List;

/**
 * Segment template that reports an offset through OffsetProvider.
 */
public class SegmentTemplateWithOffset extends SegmentBase.SegmentTemplate implements OffsetProvider {
    private final long offsetUs;
    public SegmentTemplateWithOffset(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long lastSegmentNumber, long duration, List<SegmentBase.SegmentTimelineElement> segmentTimeline, long timeShiftBufferDepthUs, UrlTemplate baseUrl, UrlTemplate headers, long availabilityTimeOffsetUs, long mediaPresentationDurationUs) {
        super(initialization, timescale, presentationTimeOffset, startNumber, lastSegmentNumber, duration, segmentTimeline, timeShiftBufferDepthUs, baseUrl, headers, availabilityTimeOffsetUs, mediaPresentationDurationUs);
        // The offset reported here is the availability time offset: media3's super constructor
        // takes it in this position, whatever the parameter is called here.
        this.offsetUs =  timeShiftBufferDepthUs;
    }

    @Override
    public long getOffsetUs() {
        return offsetUs;
    }
}
