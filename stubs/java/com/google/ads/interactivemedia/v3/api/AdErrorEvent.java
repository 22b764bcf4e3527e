// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the error event of an ad request or of a playing ad, with the request's context.
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    AdError getError();

    Object getUserRequestContext();

    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
