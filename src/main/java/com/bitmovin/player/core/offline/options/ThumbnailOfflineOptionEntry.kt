package com.bitmovin.player.core.offline.options

import com.bitmovin.player.api.offline.options.OfflineOptionEntry

/**
 * The thumbnail track of an offline content.
 */
internal interface ThumbnailOfflineOptionEntry : OfflineOptionEntry
