// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the event of a loaded ad response (never sent by the stand-in's loader).
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();

    Object getUserRequestContext();
}
