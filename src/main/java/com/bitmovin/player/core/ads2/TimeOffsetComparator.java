/*
 * Orders ScheduledAdItems by the value each resolves for a shared, mutable reference time, placing
 * nulls first.
 */
package com.bitmovin.player.core.ads2;

import java.util.Comparator;

class TimeOffsetComparator implements Comparator<ScheduledAdItem> {
    private double time;

    @Override // java.util.Comparator
    public int compare(ScheduledAdItem o1, ScheduledAdItem o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        // The difference is scaled by 1000 and truncated, so values 2.5 and 2.4996 give (int) 0.4
        // = 0 and count as equal.
        return (int) ((o1.resolveContentDuration(this.time) - o2.resolveContentDuration(this.time)) * 1000.0d);
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getTime() {
        return this.time;
    }

    public TimeOffsetComparator(double time) {
        this.time = time;
    }
}
