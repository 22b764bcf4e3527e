/*
 * Reads the stream keys stored in an offline source's track state file; any other config gives
 * null.
 */
package com.bitmovin.player.core.factories2

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.download5.TrackStateFile
import com.bitmovin.player.core.offline.OfflineSourceLoaderFactory
import com.bitmovin.player.core.offline.TrackStateFileAccessor.trackStateFile
import java.io.IOException

// The offline stream-key reader the decompile had joined to MicrosConverter.
@Throws(IOException::class)
fun getStreamKeys(sourceConfig: SourceConfig): List<StreamKey>? {
    // Online configs, and offline ones not restricted to offline, load no saved keys.
    if (sourceConfig !is OfflineSourceConfig || !sourceConfig.isRestrictToOffline) {
        return null
    }

    // Retrieve saved stream keys from state file
    val trackStateFile = TrackStateFile(sourceConfig.trackStateFile())
    // A null read result throws NullPointerException here, besides the declared IOException.
    val trackStateEntries = trackStateFile.read(*OfflineSourceLoaderFactory.processorFactories)!!

    // Entries whose item is not a StreamKey are dropped, so a file holding none gives an empty
    // list, not null.
    return trackStateEntries
        .filter { it.item is StreamKey }
        .map { it.item as StreamKey }
}
