/*
 * Buffers a media period's prepared and continue-loading signals until a real callback is
 * attached, then replays them against the given period.
 */
package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.source.MediaPeriod

/**
 * Signals are reported with the constructor's period, not the period that raised them.
 */
class DeferredMediaPeriodCallback(private val mediaPeriod: MediaPeriod) : MediaPeriod.Callback {
    private var prepared = false
    private var continueLoadingRequested = false
    private var callbackAttached = false
    private var callback: MediaPeriod.Callback? = null

    override fun onPrepared(source: MediaPeriod) {
        prepared = true

        if (!callbackAttached) {
            return
        }

        callback?.onPrepared(mediaPeriod)
    }

    override fun onContinueLoadingRequested(source: MediaPeriod) {
        continueLoadingRequested = true

        if (!callbackAttached) {
            return
        }

        callback?.onContinueLoadingRequested(mediaPeriod)
    }

    /**
     * Replays past signals in prepared-then-loading order before marking attached, so later
     * signals go straight through; a second call replays them again.
     */
    fun setCallback(callback: MediaPeriod.Callback) {
        this.callback = callback
        if (prepared) {
            callback.onPrepared(mediaPeriod)
        }

        if (continueLoadingRequested) {
            callback.onContinueLoadingRequested(mediaPeriod)
        }

        callbackAttached = true
    }
}
