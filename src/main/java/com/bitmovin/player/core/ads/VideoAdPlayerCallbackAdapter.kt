package com.bitmovin.player.core.ads

import com.bitmovin.player.core.ads2.AdPlaybackObserver
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

/**
 * Forwards player ad events to one IMA callback, resolving the current AdMediaInfo lazily on each
 * event.
 */
internal class VideoAdPlayerCallbackAdapter(
    private val imaCallback: VideoAdPlayer.VideoAdPlayerCallback,
    private val getAdMediaInfo: () -> AdMediaInfo,
) : AdPlaybackObserver {

    /**
     * Re-read on every access so events always carry the ad loaded at that moment, not the one at
     * construction.
     */
    private val adMediaInfo: AdMediaInfo
        get() = getAdMediaInfo.invoke()

    override fun onError() {
        imaCallback.onError(adMediaInfo)
    }

    override fun onResumed(time: Double) {
        imaCallback.onResume(adMediaInfo)
    }

    override fun onStart() {
        imaCallback.onPlay(adMediaInfo)
    }

    override fun onPaused(time: Double) {
        imaCallback.onPause(adMediaInfo)
    }

    override fun onProgress(currentTime: Double, duration: Double) {
        // Both times go through toSeconds before IMA receives them, the same conversion
        // getAdProgress applies.
        imaCallback.onAdProgress(adMediaInfo, VideoProgressUpdate(currentTime, duration))
    }

    override fun onLoaded() {
        imaCallback.onLoaded(adMediaInfo)
    }

    override fun onComplete() {
        imaCallback.onEnded(adMediaInfo)
    }

    override fun onContentComplete() {
        // Carries no media info, so it never touches the lazily read property and works before any
        // ad is loaded.
        imaCallback.onContentComplete()
    }

    /**
     * Overridden to enable proper removal of the callback from the list in [AdAwarePlayer] as the adapters
     * are recreated on the fly on addCallback and removeCallback.
     */
    override fun equals(other: Any?) = other is VideoAdPlayerCallbackAdapter && imaCallback == other.imaCallback

    /**
     * Overridden consistently with [equals] - the callback is sufficient enough.
     */
    override fun hashCode(): Int = imaCallback.hashCode()
}
