/*
 * Builds a source's MediaItem with the shared configurer, tagging it with the source's id.
 */
package com.bitmovin.player.core.factories2

import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.source.ManagedSource

internal fun ManagedSource.createMediaItem(
    streamKeys: List<StreamKey>?,
    playerConfig: PlayerConfig,
): MediaItem = configureMediaItem(
    sourceConfig = config,
    streamKeys = streamKeys,
    playerConfig,
).setTag(id).build()
