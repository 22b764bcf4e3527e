package com.bitmovin.player.offline.service

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.offline.OfflineContent

/**
 * The state of one download task: its content and track, its entry state and its progress
 * (-1 for an unknown percentage).
 */
class BitmovinDownloadState(
    val offlineContent: OfflineContent,
    val trackIdentifier: String,
    val state: OfflineOptionEntryState,
    val downloadedBytes: Long,
    val downloadedPercentage: Float,
)
