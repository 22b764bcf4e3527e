/*
 * Wraps a media3 DefaultBandwidthMeter so that its initial bitrate estimate and sliding-window
 * weight can be changed after creation, by replacing the inner meter. Transfer callbacks and
 * estimate queries go to whichever inner meter is current. Registered event listeners are recorded
 * so that each replacement gets them again. Setters, forwarding and listener changes all
 * synchronize on this instance, so a rebuild cannot interleave with a transfer callback.
 */
package com.bitmovin.player.core.http;

import android.os.Handler;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes synchronized setters so that bandwidth meter parameters can be changed mid-stream.
 * 1.4.1's DefaultBandwidthMeter is final with private fields: the meter is media3's, built by its
 * Builder, and built again (keeping its event listeners) when a setter changes a value.
 */
public class BitmovinBandwidthMeter implements BandwidthMeter, TransferListener {

    /**
     * Each entry is a {handler, listener} pair at index 0 and 1. The pairs are kept only so that
     * buildMeter can register them again on a fresh meter.
     */
    private final List<Object[]> eventListeners = new ArrayList<>();
    private long bitrateEstimate = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE;
    private int slidingWindowMaxWeight = DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;
    /**
     * Must stay after the fields above, because Java runs field initializers in order and
     * buildMeter reads both settings and iterates eventListeners.
     */
    private DefaultBandwidthMeter meter = buildMeter();

    public BitmovinBandwidthMeter() {
    }

    private DefaultBandwidthMeter buildMeter() {
        DefaultBandwidthMeter newMeter = new DefaultBandwidthMeter.Builder(null)
                .setInitialBitrateEstimate(bitrateEstimate)
                .setSlidingWindowMaxWeight(slidingWindowMaxWeight)
                .build();
        for (Object[] listener : eventListeners) {
            newMeter.addEventListener((Handler) listener[0], (EventListener) listener[1]);
        }
        return newMeter;
    }

    public synchronized void setBitrateEstimate(long bitrateEstimate) {
        // An equal value skips the rebuild. A rebuilt meter starts from bitrateEstimate with none
        // of the old meter's samples.
        if (this.bitrateEstimate != bitrateEstimate) {
            this.bitrateEstimate = bitrateEstimate;
            meter = buildMeter();
        }
    }

    public synchronized void setSlidingWindowMaxWeight(int slidingWindowMaxWeight) {
        if (this.slidingWindowMaxWeight != slidingWindowMaxWeight) {
            this.slidingWindowMaxWeight = slidingWindowMaxWeight;
            meter = buildMeter();
        }
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    /**
     * Returns this rather than the inner meter, so data sources keep reporting here and their
     * callbacks reach the current meter even after a rebuild.
     */
    @Override
    public TransferListener getTransferListener() {
        return this;
    }

    @Override
    public synchronized void addEventListener(Handler eventHandler, EventListener eventListener) {
        eventListeners.add(new Object[] {eventHandler, eventListener});
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public synchronized void removeEventListener(EventListener eventListener) {
        // Matches by reference and drops every recorded pair holding this listener, so it is not
        // added back on the next rebuild.
        eventListeners.removeIf(listener -> listener[1] == eventListener);
        meter.removeEventListener(eventListener);
    }

    @Override
    public synchronized void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        meter.onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        meter.onTransferStart(source, dataSpec, isNetwork);
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        meter.onTransferEnd(source, dataSpec, isNetwork);
    }
}
