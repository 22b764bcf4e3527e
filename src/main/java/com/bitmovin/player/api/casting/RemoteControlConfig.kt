/*
 * Cast settings, enabled by default; onConfigureMediaInfo, when set, supplies each source's
 * GoogleCastMediaInfoConfig, and the three send...WithCredentials flags default to false.
 */
package com.bitmovin.player.api.casting

data class RemoteControlConfig @JvmOverloads constructor(
    var receiverStylesheetUrl: String? = null,
    var isCastEnabled: Boolean = true,
    var sendManifestRequestsWithCredentials: Boolean = false,
    var sendSegmentRequestsWithCredentials: Boolean = false,
    var sendDrmLicenseRequestsWithCredentials: Boolean = false,
    var onConfigureMediaInfo: MediaInfoConfigCallback? = null,
)
