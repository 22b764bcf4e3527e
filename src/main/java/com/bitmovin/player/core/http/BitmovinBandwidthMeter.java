package com.bitmovin.player.core.http;

import androidx.media3.exoplayer.upstream.x_2;
import androidx.media3.exoplayer.upstream.y_2;

/**
 * Exposes synchronized setters so that bandwidth meter parameters can be changed mid-stream.
 */
public class BitmovinBandwidthMeter extends y_2 {

    public BitmovinBandwidthMeter() {
        // Each x_2 is built separately and passes one of its five fields to the superclass
        // constructor.
        super(new x_2(null).a, new x_2(null).b, new x_2(null).c, new x_2(null).d, new x_2(null).e);
    }

    /**
     * Synchronized so the estimate can be replaced while another thread reads from the meter.
     */
    public synchronized void setBitrateEstimate(long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }

    public synchronized void setSlidingWindowMaxWeight(int slidingWindowMaxWeight) {
        slidingPercentile.setMaxWeight(slidingWindowMaxWeight);
    }
}
