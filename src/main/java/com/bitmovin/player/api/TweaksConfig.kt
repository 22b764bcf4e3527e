/*
 * Collects advanced, mostly boolean switches that a PlayerConfig carries in tweaksConfig, each
 * with a default, plus an optional media3 Cache in exoPlayerCache.
 */
package com.bitmovin.player.api

import androidx.media3.datasource.cache.Cache

/**
 * Fields are var, so a config can change after construction; localDynamicDashWindowUpdateInterval
 * and exoPlayerCache default to null, and devicesThatRequireSurfaceWorkaround to an empty list.
 */
data class TweaksConfig @JvmOverloads constructor(
    var timeChangedInterval: Double = 0.2,
    var bandwidthEstimateWeightLimit: Int = 2000,
    var languagePropertyNormalization: Boolean = true,
    var localDynamicDashWindowUpdateInterval: Double? = null,
    var useFiletypeExtractorFallbackForHls: Boolean = false,
    var useDrmSessionForClearPeriods: Boolean = false,
    var useDrmSessionForClearSources: Boolean = false,
    var shouldApplyTtmlRegionWorkaround: Boolean = true,
    var devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList(),
    var enableImageMediaPlaylistThumbnailParsingForLive: Boolean = false,
    var enableExoPlayerDebugLogging: Boolean = false,
    var discardAdsWhileCasting: Boolean = false,
    var preferSoftwareDecodingForAds: Boolean = false,
    var allowChunklessPreparationForHls: Boolean = false,
    var enableFrameAboutToBeRenderedEvent: Boolean = false,
    var exoPlayerCache: Cache? = null,
)
