/*
 * Tracks one ad item through loading and playback: its load state, its current waterfall source,
 * its resolved time offset and the break, ad and config it belongs to. Changing state notifies
 * status listeners, which are kept in a copy-on-write set so they can be added or removed during
 * notification. Player errors reach the error listeners through the single forwarder returned by
 * getErrorForwarder.
 */
package com.bitmovin.player.core.ads2

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import java.util.concurrent.CopyOnWriteArraySet

internal class ScheduledAdItem(val adItem: AdItem) {
    var state: AdLoadState = AdLoadState.NOT_LOADED
        set(value) {
            // Setting the same state again notifies nobody.
            if (field == value) return
            field = value
            statusListeners.forEach { it.onStatusChanged(this, value) }
        }

    var ready: Boolean = false
    var paused: Boolean = false
    var sourceIndex: Int = 0
        private set
    var requiresViewGroup: Boolean = false

    val sourceCount: Int get() = adItem.sources.size

    /**
     * This is resolved with no content duration, so "post" and non-zero percentages start out as
     * null.
     */
    var durationSeconds: Double? = adItem.toTimeOffset(null)

    var cachedContentDuration: Double? = null
        private set

    private val statusListeners = CopyOnWriteArraySet<CueListener>()
    private val errorListeners = hashSetOf<EventListener<PlayerEvent.Error>>()
    private val errorForwarder = EventListener<PlayerEvent.Error> { notifyErrorListeners(it) }

    fun addStatusListener(listener: CueListener) {
        statusListeners.add(listener)
    }

    fun removeStatusListener(listener: CueListener) {
        statusListeners.remove(listener)
    }

    fun addErrorListener(listener: EventListener<PlayerEvent.Error>) {
        errorListeners.add(listener)
    }

    fun clearErrorListeners() {
        errorListeners.clear()
    }

    fun clearPaused() {
        paused = false
    }

    fun clearReady() {
        ready = false
    }

    /**
     * True when the presence of a view group matches requiresViewGroup; for example,
     * requiresViewGroup false with a null view group gives true.
     */
    fun matchesViewGroup(viewGroup: ViewGroup?): Boolean =
        (requiresViewGroup && viewGroup != null) || (!requiresViewGroup && viewGroup == null)

    fun resolveContentDuration(contentDuration: Double?): Double? {
        // Recomputes only when the duration differs from the cached one; for example, "50%" with
        // 120.0 gives 60.0, and a later call with 120.0 reuses that value.
        if (cachedContentDuration != contentDuration) {
            cachedContentDuration = contentDuration
            durationSeconds = adItem.toTimeOffset(contentDuration)
        }
        return durationSeconds
    }

    /**
     * This non-null overload turns a position that cannot be resolved into 0.0.
     */
    fun resolveContentDuration(contentDuration: Double): Double = resolveContentDuration(contentDuration as Double?) ?: 0.0

    fun getErrorForwarder(): EventListener<PlayerEvent.Error> = errorForwarder

    fun advanceSource(): Boolean {
        // With 3 sources the index goes 0, 1, 2; after that the method returns false and the index
        // stays at 2.
        val canAdvance = sourceIndex < sourceCount - 1
        if (canAdvance) sourceIndex += 1
        return canAdvance
    }

    private fun notifyErrorListeners(errorEvent: PlayerEvent.Error) {
        errorListeners.forEach { it.onEvent(errorEvent) }
    }

    var adBreak: AdBreak? = null

    var adConfig: AdConfig? = null

    var ad: Ad? = null
        set(ad) {
            field = ad
            // The ad is added to the break already set, so adBreak has to be set before ad.
            if (ad != null) {
                adBreak?.let {
                    it.addAd(ad)
                }
            }
        }

    var sourceConfig: SourceConfig? = null
}
