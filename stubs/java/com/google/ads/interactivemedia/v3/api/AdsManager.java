// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the ads manager of a loaded ad response. The stand-in's loader never loads one, so no ad is shown.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager {
    void addAdEventListener(AdEvent.AdEventListener listener);

    void removeAdEventListener(AdEvent.AdEventListener listener);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

    /** Tells the ad the user clicked it (opens its click-through). */
    void clicked();

    void init(AdsRenderingSettings settings);

    /** Cue points in seconds; empty for a single VAST ad. */
    List<Float> getAdCuePoints();

    void start();

    void pause();

    void resume();

    void skip();

    void discardAdBreak();

    void destroy();
}
