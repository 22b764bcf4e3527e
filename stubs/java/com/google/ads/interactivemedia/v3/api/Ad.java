// Stand-in for the IMA SDK Ad (com.google.ads.interactivemedia.v3, not served here): the timing of one ad, in seconds, and the fields the player reads.
package com.google.ads.interactivemedia.v3.api;

import java.util.Set;

public interface Ad {
    /** Seconds after which the ad may be skipped; -1 when it can't be skipped. */
    double getSkipTimeOffset();

    /** Length of the ad in seconds. */
    double getDuration();

    String getAdId();

    String getTitle();

    String getDescription();

    String getAdSystem();

    String[] getAdWrapperIds();

    String getAdvertiserName();

    String getCreativeId();

    String getCreativeAdId();

    String getUniversalAdIdRegistry();

    String getUniversalAdIdValue();

    String getSurveyUrl();

    String getContentType();

    int getVastMediaBitrate();

    int getVastMediaWidth();

    int getVastMediaHeight();

    int getWidth();

    int getHeight();

    String getDealId();

    String getTraffickingParameters();

    boolean isLinear();

    boolean isUiDisabled();

    Set<UiElement> getUiElements();

    AdPodInfo getAdPodInfo();
}
