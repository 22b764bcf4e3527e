// Stand-in for the IMA SDK AdEvent (com.google.ads.interactivemedia.v3, not served here): an event of the ad being played, with its ad.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
