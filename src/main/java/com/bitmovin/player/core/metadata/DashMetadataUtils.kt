/*
 * Helpers that adapt media3 DASH types to the player's metadata types. An emsg message is copied
 * field by field, with an unset duration becoming null. A manifest's periods and a Metadata's
 * entries are exposed as lists, and a timeline window yields its manifest only when it is a DASH
 * one.
 */
package com.bitmovin.player.core.metadata

import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Period
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.emsg.EventMessage as EmsgMessage

fun toMetadataEventMessage(eventMessage: EmsgMessage): EventMessage =
    EventMessage(
        schemeIdUri = eventMessage.schemeIdUri,
        value = eventMessage.value,
        durationMs = eventMessage.durationMs.takeIf { it != C.TIME_UNSET },
        id = eventMessage.id,
        messageData = eventMessage.messageData
    )

fun toEventMessages(metadata: Metadata): List<EventMessage> = metadata.eventMessages

fun getManifestPeriods(manifest: DashManifest): List<Period> = manifest.periods

/**
 * Returns null when the window's manifest is missing or is not a DashManifest.
 */
fun getDashManifest(window: Timeline.Window): DashManifest? = window.manifest as? DashManifest

private val Metadata.eventMessages: List<EventMessage>
    get() {
        val messages = ArrayList<EventMessage>(10)
        for (i in 0 until this.entries.size) {
            // Every entry is cast to EventMessage, so a Metadata holding any other entry type
            // throws ClassCastException.
            messages.add(this.entries[i] as EventMessage)
        }
        return messages
    }

private val DashManifest.periods: List<Period>
    get() {
        // Periods are read in index order, so the list keeps the manifest's period order.
        val periods = ArrayList<Period>(periodCount)
        for (i in 0 until periodCount) {
            periods.add(getPeriod(i))
        }
        return periods
    }
