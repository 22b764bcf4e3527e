/*
 * Adapts an AdAwarePlayer to IMA's VideoAdPlayer: IMA drives loading, playback and progress
 * polling through it, and player events return to IMA via VideoAdPlayerCallbackAdapter instances
 * that read the last loaded AdMediaInfo.
 */
package com.bitmovin.player.core.ads

import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

internal class ImaVideoAdPlayer(
    private val bitmovinVideoAdPlayer: AdAwarePlayer,
) : VideoAdPlayer {

    /**
     * Set by loadAd and read lazily through ::mediaInfo, so adapters report whichever ad is
     * current; an event before the first loadAd throws.
     */
    private lateinit var mediaInfo: AdMediaInfo

    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        bitmovinVideoAdPlayer.addAdPlayerCallback(VideoAdPlayerCallbackAdapter(videoAdPlayerCallback, ::mediaInfo))
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // A negative duration means no media is ready, so IMA is told VIDEO_TIME_NOT_READY.
        return if (bitmovinVideoAdPlayer.duration < 0) {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else {
            VideoProgressUpdate(
                bitmovinVideoAdPlayer.currentTime,
                bitmovinVideoAdPlayer.duration,
            )
        }
    }

    override fun getVolume(): Int {
        return bitmovinVideoAdPlayer.volume
    }

    override fun loadAd(mediaInfo: AdMediaInfo, podInfo: AdPodInfo) {
        this.mediaInfo = mediaInfo
        bitmovinVideoAdPlayer.loadUrl(mediaInfo.url)
    }

    override fun pauseAd(mediaInfo: AdMediaInfo) {
        bitmovinVideoAdPlayer.pause()
    }

    override fun playAd(mediaInfo: AdMediaInfo) {
        bitmovinVideoAdPlayer.play()
    }

    override fun release() {
        bitmovinVideoAdPlayer.unload()
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        // Removal works with a new adapter because adapter equality compares only the wrapped IMA
        // callback.
        bitmovinVideoAdPlayer.removeAdPlayerCallback(VideoAdPlayerCallbackAdapter(videoAdPlayerCallback, ::mediaInfo))
    }

    override fun stopAd(mediaInfo: AdMediaInfo) {
        bitmovinVideoAdPlayer.unload()
    }
}
