package com.bitmovin.player.core.ads3

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Adapter class that transforms IMA's listener/callback design into reactive streams.
 *
 * The way this works is that, when an [AdsManager] is attached for a given video, the [adEvents]
 * and [adErrors] streams are wired from the given [AdsManager] instance. All events/errors
 * from this video are emitted through the given flows until either the video is detached or
 * another video is [attach]ed.
 */
internal class DefaultImaAdEventRelay(
    private val mainScope: CoroutineScope,
) : ImaAdEventRelay {

    /**
     * No replay buffer, so an event emitted while nobody collects is dropped, and emit suspends
     * until every current collector has taken it.
     */
    override val adEvents = MutableSharedFlow<AdEvent>()
    override val adErrors = MutableSharedFlow<AdErrorEvent>()

    private var currentAdsManager: AdsManager? = null

    /**
     * The listeners are held in fields so the same instances can be passed to remove later. A
     * fresh method reference would not match the one that was added.
     */
    private val adEventListener = AdEvent.AdEventListener(::onAdEvent)
    private val adErrorListener = AdErrorEvent.AdErrorListener(::onAdErrorEvent)

    private fun onAdEvent(adEvent: AdEvent) {
        // IMA calls back on its own thread. Launching on the main scope moves emission there, and
        // the callback never suspends.
        mainScope.launch {
            adEvents.emit(adEvent)
        }
    }

    fun onAdErrorEvent(adErrorEvent: AdErrorEvent) {
        mainScope.launch {
            adErrors.emit(adErrorEvent)
        }
    }

    fun attach(adsManager: AdsManager) {
        // Detaching first means events from a previous AdsManager stop reaching these flows.
        detach()
        currentAdsManager = adsManager
        adsManager.addAdEventListener(adEventListener)
        adsManager.addAdErrorListener(adErrorListener)
    }

    fun detach() {
        currentAdsManager?.removeAdEventListener(adEventListener)
        currentAdsManager?.removeAdErrorListener(adErrorListener)
        // Clearing the reference makes a second detach call do nothing.
        currentAdsManager = null
    }
}
