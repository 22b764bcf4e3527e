/*
 * Schedules offline DRM licence updates for downloaded content on an I/O handler and turns task
 * failures into error callbacks. initialize must run before any update, since the handler, user
 * agent and callback are lateinit and reading them earlier throws. Both update entry points do
 * nothing while suspended. Scheduling also stops on SDK levels below 18; otherwise it builds a
 * task, attaches the shared callback and posts it.
 */
package com.bitmovin.player.core.offline4

import android.os.Handler
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.offline.Download
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.offline.OfflineContent
import logging.PlayerLog
import java.io.IOException

internal class OfflineDrmUpdater {

    private lateinit var ioHandler: Handler
    private lateinit var userAgent: String
    private lateinit var errorCallback: (String, ErrorCode, Array<String>) -> Unit
    private var suspended: Boolean = false

    /**
     * One listener is shared by every task scheduled here. Success is only logged, and failures go
     * to errorCallback.
     */
    private val downloadCallback = object : OfflineDrmLicenseTask.Callback {
        override fun onResult(contentId: String, result: Boolean) {
            PlayerLog.d("Bitmovin", "Finished DRM update for $contentId")
        }

        override fun onError(contentId: String, e: Exception) {
            // The branches are checked in order. DRM session errors map to DrmGeneral and I/O
            // errors to FileAccessDenied, both carrying the message (empty if null) as the hint.
            // Unrecognised exceptions become PlayerErrorCode.General with no hint.
            val (errorCode, errorHint) = when (e) {
                is DrmSession.DrmSessionException -> SourceErrorCode.DrmGeneral to arrayOf(e.message ?: "")
                is IOException -> OfflineErrorCode.FileAccessDenied to arrayOf(e.message ?: "")
                is UnsupportedDrmException -> SourceErrorCode.DrmUnsupported to emptyArray<String>()
                else -> PlayerErrorCode.General to emptyArray<String>()
            }
            errorCallback(contentId, errorCode, errorHint)
        }
    }

    fun setSuspended(suspended: Boolean) {
        this.suspended = suspended
    }

    fun initialize(ioHandler: Handler, userAgent: String, errorCallback: (String, ErrorCode, Array<String>) -> Unit) {
        this.ioHandler = ioHandler
        this.userAgent = userAgent
        this.errorCallback = errorCallback
    }

    fun updateOnDownloadCompleted(offlineContent: OfflineContent, download: Download) {
        // Only completed downloads trigger an update here, so a download still in
        // STATE_DOWNLOADING is ignored.
        if (suspended || download.state != Download.STATE_COMPLETED) {
            return
        }

        scheduleDrmUpdate(
            offlineContent = offlineContent,
            streamKeys = download.request.streamKeys
        )
    }

    /**
     * Unlike updateOnDownloadCompleted, this ignores the download's state and checks only
     * suspension.
     */
    fun updateDrmKeys(offlineContent: OfflineContent, download: Download) {
        if (suspended) {
            return
        }

        scheduleDrmUpdate(
            offlineContent = offlineContent,
            streamKeys = download.request.streamKeys
        )
    }

    private fun scheduleDrmUpdate(offlineContent: OfflineContent, streamKeys: List<StreamKey>) {
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            return
        }

        val updateTask = OfflineDrmUtils
            .create(
                offlineContent = offlineContent,
                userAgent = userAgent,
                streamKeys = streamKeys
            )
            .apply {
                setListener(downloadCallback)
            }
        // The task runs on the handler's thread, not the caller's.
        ioHandler.post(updateTask)
    }
}
