// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): requests ads. Here every request fails: its error listeners get an ad error (no ad) with the request's context.
package com.google.ads.interactivemedia.v3.api;

import java.util.concurrent.CopyOnWriteArrayList;

public class AdsLoader {
    /** IMA's code for a VAST response without ads. */
    public static final int VAST_EMPTY_RESPONSE = 1009;

    private final CopyOnWriteArrayList<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();

    AdsLoader() {
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.remove(listener);
    }

    public void requestAds(AdsRequest request) {
        AdError error = new AdError(VAST_EMPTY_RESPONSE, "No ads: the ad SDK is not available");
        Object context = request.getUserRequestContext();
        AdErrorEvent event = new AdErrorEvent() {
            @Override
            public AdError getError() {
                return error;
            }

            @Override
            public Object getUserRequestContext() {
                return context;
            }
        };
        for (AdErrorEvent.AdErrorListener listener : errorListeners) {
            listener.onAdError(event);
        }
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
