/*
 * Dagger factory whose get builds a new BitmovinBandwidthMeter on every call, while the factory
 * itself is one shared instance created on first use through the nested Holder class.
 */
package com.bitmovin.player.core.http;

public final class BandwidthMeterProvider implements dagger.internal.Factory {

    public static final class Holder {
        private static final BandwidthMeterProvider INSTANCE = new BandwidthMeterProvider();

        public static BandwidthMeterProvider getInstance() {
            return INSTANCE;
        }
    }

    public static BandwidthMeterProvider getInstance() {
        return Holder.getInstance();
    }

    public static BitmovinBandwidthMeter createBandwidthMeter() {
        return new BitmovinBandwidthMeter();
    }
    @Override
    public BitmovinBandwidthMeter get() {
        // Nothing is cached here, so each injection site gets its own meter.
        return createBandwidthMeter();
    }
}
