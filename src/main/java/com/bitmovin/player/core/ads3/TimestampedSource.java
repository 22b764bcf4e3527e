/*
 * Pairs a scheduled ad item with its creation time in epoch milliseconds from
 * System.currentTimeMillis; there are no setters, so both values stay as set in the constructor.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads2.ScheduledAdItem;

class TimestampedSource {
    public TimestampedSource(ScheduledAdItem adItem) {
        this.adItem = adItem;
        timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ScheduledAdItem getAdItem() {
        return adItem;
    }

    private long timestamp;
    private ScheduledAdItem adItem;
}
