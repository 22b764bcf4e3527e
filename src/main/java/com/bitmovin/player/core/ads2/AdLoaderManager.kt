/*
 * Sends each scheduled ad item to the loader registered for its AdSourceType, and turns loader
 * failures into a waterfall over the item's sources. At construction it sets itself as the error
 * listener on every loader, so all loader failures pass through dispatchLoadFailure. That method
 * moves the item to its next source, emits a warning and calls load again. Only when no source is
 * left does it mark the item ERROR and notify the outer listener given to setListener.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

internal class AdLoaderManager(
    private val loaders: Map<AdSourceType, AdLoader>,
    private val eventEmitter: PlayerEventEmitter,
) : AdLoader {

    private var listener: AdErrorListener? = null

    private fun dispatchLoadFailure(
        scheduledAdItem: ScheduledAdItem?,
        errorCode: Int,
        message: String?,
        adConfig: AdConfig?
    ) {
        // Waterfall to the next source of the ad item if there is one left
        if (scheduledAdItem != null && scheduledAdItem.advanceSource()) {
            // sourceIndex was just advanced, so this tag names the source about to be tried.
            val source = scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex].tag
            val message = "Failed to load ad, try waterfalling: $source"
            val code = PlayerWarningCode.AdvertisingGeneral
            eventEmitter.emit(PlayerEvent.Warning(code, message))
            AdLoaderLogger.logger.error(message)

            // Resets the item to NOT_LOADED before the retry; status listeners are notified only
            // if the state actually changed.
            scheduledAdItem.state = AdLoadState.NOT_LOADED
            load(scheduledAdItem)
        } else {
            scheduledAdItem?.state = AdLoadState.ERROR
            listener?.onAdError(scheduledAdItem, errorCode, message, adConfig)
        }
    }

    init {
        loaders.values.forEach {
            it.setListener(object : AdErrorListener {
                override fun onAdError(
                    scheduledAdItem: ScheduledAdItem?,
                    errorCode: Int,
                    message: String?,
                    adConfig: AdConfig?
                ) {
                    dispatchLoadFailure(scheduledAdItem, errorCode, message, adConfig)
                }
            })
        }
    }

    override fun cancel() {
        loaders.values.forEach { it.cancel() }
    }

    override fun setListener(listener: AdErrorListener?) {
        this.listener = listener
    }

    override fun load(scheduledAdItem: ScheduledAdItem) {
        val loader = loaders[scheduledAdItem.adItem.type]

        // A missing loader is treated like a load failure, so the item still works through its
        // remaining sources before an error is reported.
        if (loader == null) {
            val errorMessage = "No ad loader registered for ad type ${scheduledAdItem.adItem.type}"
            dispatchLoadFailure(
                scheduledAdItem,
                PlayerWarningCode.AdvertisingGeneral.value,
                errorMessage,
                scheduledAdItem.adConfig,
            )
        } else {
            loader.load(scheduledAdItem)
        }
    }

    override fun release() {
        loaders.values.forEach { it.release() }
        listener = null
    }
}
