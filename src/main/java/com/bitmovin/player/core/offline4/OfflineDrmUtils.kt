/*
 * Helpers for OfflineDrmLicenseTask: a shared logger, null-tolerant Pair accessors, DASH lookups
 * by StreamKey, and searches for the first Format that has DRM init data. It also holds a factory
 * that builds the task with callbacks that do nothing.
 */
package com.bitmovin.player.core.offline4

import android.util.Pair
import androidx.media3.common.Format
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.offline.OfflineContent
import d2.c_2
import androidx.media3.common.TrackGroup
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal val logger: Logger = LoggerFactory.getLogger(OfflineDrmLicenseTask::class.java)

/**
 * A null pair gives null for both elements.
 */
internal fun <F, S> Pair<F, S>?.firstElement(): F? = this?.first

internal fun <F, S> Pair<F, S>?.secondElement(): S? = this?.second

/**
 * Indexes period, adaptation set and representation directly from the key. Out-of-range indices
 * throw instead of returning null.
 */
internal fun DashManifest.getRepresentation(keys: StreamKey) =
    getPeriod(keys.periodIndex).adaptationSets[keys.groupIndex].representations[keys.streamIndex]

internal fun DashManifest.getAdaptationSetTypeOf(keys: StreamKey) =
    getPeriod(keys.periodIndex).adaptationSets[keys.groupIndex].type

/**
 * Takes the first DRM-carrying format found, with earlier periods winning over later ones.
 */
internal fun DownloadHelper.findFormatInPeriods(): Format? {
    return (0 until periodCount)
        .mapNotNull { findFormatInTrackGroupArray(getTrackGroups(it)) }
        .firstOrNull()
}

internal fun c_2.findFormatWithDrmInit(): Format? {
    return streamElements.flatMap { it.formats.toList() }.firstOrNull { it.drmInitData != null }
}

/**
 * Returns the first format in the group, by index, whose drmInitData is set.
 */
private fun findFormatInTrackGroup(trackGroup: TrackGroup): Format? {
    for (i in 0 until trackGroup.length) {
        if (trackGroup.getFormat(i).drmInitData !== null) {
            return trackGroup.getFormat(i)
        }
    }

    return null
}

/**
 * Earlier track groups win over later ones within a period.
 */
private fun findFormatInTrackGroupArray(trackGroups: TrackGroupArray): Format? {
    return (0 until trackGroups.length)
        .mapNotNull { findFormatInTrackGroup(it.let { index -> trackGroups.get(index) }) }
        .firstOrNull()
}

/**
 * Keeps the default deleteKeyIfNoContentIsDownloaded, so content with no downloaded tracks has its
 * license cleared.
 */
internal fun create(
    offlineContent: OfflineContent,
    userAgent: String,
    streamKeys: List<StreamKey>,
): OfflineDrmLicenseTask {
    // warnings and info messages of this task are discarded
    return OfflineDrmLicenseTask(
        offlineContent,
        userAgent,
        streamKeys = streamKeys,
        sourceWarningCallback = { _, _ -> },
        sourceInfoCallback = { },
        offlineWarningCallback = { _, _ -> },
    )
}
