/*
 * Holds the video, audio and text option lists plus an optional thumbnail entry, all fixed at
 * construction; combineOptions merges only the three lists.
 */
package com.bitmovin.player.core.offline.options

import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry

internal class OfflineContentOptionsImpl(
    override val videoOptions: List<VideoOfflineOptionEntry>,
    override val audioOptions: List<AudioOfflineOptionEntry>,
    override val textOptions: List<TextOfflineOptionEntry>,
    override val thumbnailOption: ThumbnailOfflineOptionEntry?,
) : OfflineContentOptionsInternal
