/*
 * Holds helpers for the IMA controller. They cover a lazily created logger and the AdManifestLoad
 * emission, which installs a placeholder AdBreakBase as the item's adConfig. They also fill in
 * rendering settings (a fixed MIME list, a UI-disable flag and optional UI elements) and turn
 * companion containers into SDK slots.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.CompanionAdContainer
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.MimeType
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import org.slf4j.Logger
import org.slf4j.LoggerFactory

private val controllerLogger: Logger by lazy { LoggerFactory.getLogger(ImaAdsController::class.java) }

internal fun getLogger(): Logger = controllerLogger

internal fun ScheduledAdItem.emitAdManifestLoad(eventEmitter: PlayerEventEmitter) {
    createAndEmitManifestLoad(this, eventEmitter)
}

private fun createAndEmitManifestLoad(scheduledAdItem: ScheduledAdItem, eventEmitter: PlayerEventEmitter) {
    // The null tag type marks the break as a placeholder until the response type is known.
    AdBreakBase(scheduledAdItem, null).also {
        scheduledAdItem.adConfig = it
        eventEmitter.emit(PlayerEvent.AdManifestLoad(it, null))
    }
}

internal fun AdsRenderingSettings.applyRenderingSettings(
    uiElements: List<ImaUiElement>?,
    uiType: ImaUiType,
) {
    configureRenderingSettings(this, uiElements, uiType)
}

private fun configureRenderingSettings(
    adsRenderingSettings: AdsRenderingSettings,
    uiElements: List<ImaUiElement>?,
    uiType: ImaUiType,
) {
    // This list replaces any MIME types already set on the settings object.
    adsRenderingSettings.mimeTypes = listOf(
        MimeType.Dash.value,
        MimeType.Hls.value,
        MimeType.VideoMimeType.Mp4.value,
        MimeType.VideoMimeType.WebM.value,
        MimeType.VideoMimeType.H263.value,
        MimeType.AudioMimeType.Mp4.value,
        MimeType.AudioMimeType.Mpeg.value,
    )
    // The UI is disabled only for ImaUiType.Disabled; every other type leaves it enabled.
    adsRenderingSettings.disableUi = uiType == ImaUiType.Disabled

    // Null leaves the SDK's UI elements untouched, while an empty list sets an empty set.
    // Duplicate elements collapse into one through toSet.
    uiElements?.run {
        adsRenderingSettings.uiElements = map { it.toUiElement() }.toSet()
    }
}

internal fun List<CompanionAdContainer>.toCompanionSlots(): List<CompanionAdSlot> =
    createCompanionSlots(this)

/**
 * Creates one slot per container in list order, each with the container's view and size. An empty
 * list gives no slots.
 */
private fun createCompanionSlots(containers: List<CompanionAdContainer>): List<CompanionAdSlot> {
    val companionAdSlots = mutableListOf<CompanionAdSlot>()
    for (container in containers) {
        val companionAdSlot = ImaSdkFactory.getInstance().createCompanionAdSlot()
        companionAdSlot.setContainer(container.container)
        companionAdSlot.setSize(container.width, container.height)
        companionAdSlots.add(companionAdSlot)
    }
    return companionAdSlots
}
