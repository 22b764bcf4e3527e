package com.bitmovin.player.api.offline.options

/**
 * A subtitle track of an offline content.
 */
interface TextOfflineOptionEntry : OfflineOptionEntry
