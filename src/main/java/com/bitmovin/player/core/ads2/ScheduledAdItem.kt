package com.bitmovin.player.core.ads2

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.factories2.areEqual
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Per-item load state, the active waterfall source, and a cached resolved time offset.
 */
internal class ScheduledAdItem(val adItem: AdItem) {
    var state: AdLoadState = AdLoadState.NOT_LOADED
        set(value) {
            // Listeners are told only about real changes, so setting the same state twice notifies
            // once.
            if (field == value) return
            field = value
            statusListeners.forEach { it.onStateChanged(this, value) }
        }

    var isReady: Boolean = false
    var isPaused: Boolean = false
    var sourceIndex: Int = 0
        private set
    var requiresViewGroup: Boolean = false

    val sourceCount: Int get() = adItem.sources.size

    /**
     * Computed without a duration first, so "pre" and absolute times resolve right away while
     * "post" and percentages stay null.
     */
    private var durationSeconds: Double? = adItem.toTimeOffset(null)

    var cachedContentDuration: Double? = null
        private set

    /**
     * Copy-on-write lets a listener remove itself from inside onStateChanged.
     */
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
        isPaused = false
    }

    fun clearReady() {
        isReady = false
    }

    /**
     * True when the need for a view group and its presence agree.
     */
    fun matchesViewGroup(viewGroup: ViewGroup?): Boolean =
        (requiresViewGroup && viewGroup != null) || (!requiresViewGroup && viewGroup == null)

    fun resolveContentDuration(contentDuration: Double?): Double? {
        // The offset is recomputed only when the duration changes.
        if (!cachedContentDuration.areEqual(contentDuration)) {
            cachedContentDuration = contentDuration
            durationSeconds = adItem.toTimeOffset(contentDuration)
        }
        return durationSeconds
    }

    /**
     * Non-null overload: a position that cannot be resolved comes back as 0.0.
     */
    fun resolveContentDuration(contentDuration: Double): Double = resolveContentDuration(contentDuration as Double?) ?: 0.0

    fun getErrorForwarder(): EventListener<PlayerEvent.Error> = errorForwarder

    fun advanceSource(): Boolean {
        // Never moves past the last source; with a single source it always returns false.
        val canAdvance = sourceIndex < sourceCount - 1
        if (canAdvance) sourceIndex += 1
        return canAdvance
    }

    private fun notifyErrorListeners(errorEvent: PlayerEvent.Error) {
        errorListeners.forEach { it.onEvent(errorEvent) }
    }

    private var adBreak: AdBreak? = null
    fun getAdBreak(): AdBreak? = adBreak
    fun setAdBreak(adBreak: AdBreak?) {
        this.adBreak = adBreak
    }

    private var adConfig: AdConfig? = null
    fun getAdConfig(): AdConfig? = adConfig
    fun setAdConfig(adConfig: AdConfig?) {
        this.adConfig = adConfig
    }

    private var ad: Ad? = null
    fun getAd(): Ad? = ad
    fun setAd(ad: Ad?) {
        this.ad = ad
        // The ad is added to the break already set, so setAdBreak has to be called before setAd.
        if (ad != null) {
            adBreak?.let {
                it.addAd(ad)
            }
        }
    }

    private var sourceConfig: SourceConfig? = null
    fun getSourceConfig(): SourceConfig? = sourceConfig
    fun setSourceConfig(sourceConfig: SourceConfig?) {
        this.sourceConfig = sourceConfig
    }
}
