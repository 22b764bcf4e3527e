package com.bitmovin.player.core.drm

import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.KeysExpiredException
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.core.util2.SourceEventReporter

/**
 * Handles exceptions occurring during a DRM session
 *
 * On errors, the exception type and content is checked against known exceptions (see exception type below)
 * The error is converted to a player error code for reporting.
 */
class DrmSessionErrorHandler internal constructor(
    private val deficiencyService: SourceEventReporter
) : DrmSessionEventListener {

    /**
     * Every error is logged first, then reported once under exactly one source error code.
     */
    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaPeriodId?, error: Exception) {
        logger().error("DRM Session error: ", error)

        when (error) {
            is HttpDataSource.InvalidResponseCodeException -> {
                // The HTTP status code travels as the detail, so failed license requests can be
                // told apart.
                deficiencyService.reportError(SourceErrorCode.DrmRequestFailed, error, error.responseCode.toString())
            }
            is KeysExpiredException -> {
                deficiencyService.reportError(SourceErrorCode.DrmKeyExpired, error)
            }
            else -> deficiencyService.reportError(SourceErrorCode.DrmGeneral, error, error.message ?: "")
        }
    }
}
