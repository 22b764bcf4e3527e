// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): where an ad stands in its pod.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    int getPodIndex();

    double getTimeOffset();
}
