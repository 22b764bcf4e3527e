// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the ads manager type the player's callbacks pass on; no ads are requested or shown.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {
    void addAdEventListener(AdEvent.AdEventListener listener);

    void removeAdEventListener(AdEvent.AdEventListener listener);

    /** Tells the ad the user clicked it (opens its click-through). */
    void clicked();
}
