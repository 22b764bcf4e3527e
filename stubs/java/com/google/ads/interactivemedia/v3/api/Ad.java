// Stand-in for the IMA SDK Ad (com.google.ads.interactivemedia.v3, not served here): the timing of one ad, in seconds.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    /** Seconds after which the ad may be skipped; -1 when it can't be skipped. */
    double getSkipTimeOffset();

    /** Length of the ad in seconds. */
    double getDuration();
}
