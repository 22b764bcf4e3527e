// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the player the SDK plays ads through, and its callback.
package com.google.ads.interactivemedia.v3.api.player;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public interface VideoAdPlayer {
    VideoProgressUpdate getAdProgress();

    int getVolume();

    void addCallback(VideoAdPlayerCallback callback);

    void removeCallback(VideoAdPlayerCallback callback);

    void loadAd(AdMediaInfo mediaInfo, AdPodInfo podInfo);

    void playAd(AdMediaInfo mediaInfo);

    void pauseAd(AdMediaInfo mediaInfo);

    void stopAd(AdMediaInfo mediaInfo);

    void release();

    /**
     * Unlike the IMA SDK's callback interface, this stub declares no onBuffering or
     * onVolumeChanged methods.
     */
    interface VideoAdPlayerCallback {
        void onAdProgress(AdMediaInfo mediaInfo, VideoProgressUpdate progress);

        void onContentComplete();

        void onEnded(AdMediaInfo mediaInfo);

        void onError(AdMediaInfo mediaInfo);

        void onLoaded(AdMediaInfo mediaInfo);

        void onPause(AdMediaInfo mediaInfo);

        void onPlay(AdMediaInfo mediaInfo);

        void onResume(AdMediaInfo mediaInfo);
    }
}
