/*
 * Wraps a media3 DownloadManager, adds a pause and resume layer that survives restarts, and counts
 * completed downloads. pauseDownloads and resumeDownloads record a pending request in
 * downloadPauseState and forward it to the held manager. The manager's onIdle or onDownloadChanged
 * callback then confirms that request, saves the resulting ResumeState through DownloadStateStore
 * and notifies the offline state listeners. Resuming also needs a granted license, and
 * requirements are scheduled through the companion providers, which must be assigned first.
 */
package com.bitmovin.player.core.download

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloaderFactory
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import androidx.media3.exoplayer.scheduler.Requirements
import com.bitmovin.player.core.download2.DownloadStateStore
import com.bitmovin.player.core.download2.LicenseStateProvider
import com.bitmovin.player.core.download2.RequirementsScheduler
import com.bitmovin.player.core.download5.ResumeState
import com.bitmovin.player.core.offline2.getProgressWeight
import java.io.File
import java.util.HashSet

// media3 1.4.1's DownloadManager is final and keeps its internal handler and requirements
// watcher private: this class holds one and hands on the members its callers use.
internal open class BitmovinDownloadManager(
    private val context: Context,
    downloadIndex: WritableDownloadIndex,
    downloaderFactory: DownloaderFactory,
    downloadStateFile: File,
    completedTaskCountFile: File,
    completedTaskWeightFile: File
) : DownloadManager.Listener {
    /**
     * Built from the given index and downloader factory; callers reach it directly or through the
     * pass-through members below.
     */
    val downloadManager = DownloadManager(context, downloadIndex, downloaderFactory)

    /**
     * Holds a pause or resume that was sent to the manager but not yet confirmed by a callback;
     * None means nothing is pending.
     */
    private var downloadPauseState = DownloadPauseState.None
    private val offlineStateListeners: MutableSet<OfflineStateListener> = HashSet()
    /**
     * Keeps the resume state, the completed count and the completed weight in the three files, so
     * they outlast the process.
     */
    private val downloadStateStore =
        DownloadStateStore(
            completedTasksFile = completedTaskCountFile,
            completedTaskWeightFile = completedTaskWeightFile,
            offlineStateFile = downloadStateFile
        )

    /**
     * Replays the saved state: Suspended pauses again, and any other state tries to resume, which
     * still stops early if no license is granted.
     */
    init {
        // Restore the persisted pause state
        if (downloadStateStore.state == ResumeState.Suspended) {
            pauseDownloads()
        } else {
            resumeDownloads()
        }
        // From here on, this object's onDownloadChanged and onIdle confirm pending requests and
        // tally completions.
        downloadManager.addListener(this)
    }

    val isInitialized: Boolean
        get() = downloadManager.isInitialized

    val downloadIndex: DownloadIndex
        get() = downloadManager.downloadIndex

    val currentDownloads: List<Download>
        get() = downloadManager.currentDownloads

    fun addListener(listener: DownloadManager.Listener) = downloadManager.addListener(listener)

    fun removeListener(listener: DownloadManager.Listener) = downloadManager.removeListener(listener)

    private fun notifyPaused() {
        offlineStateListeners.forEach { it.onPaused() }
    }

    private fun notifyResumed() {
        offlineStateListeners.forEach { it.onResumed() }
    }

    /**
     * Read from the store, which onDownloadChanged raises by one for each completion.
     */
    val completedTaskCount: Int
        get() = downloadStateStore.completedCount

    /**
     * The sum of getProgressWeight over completed downloads, kept in the store.
     */
    val completedTaskWeight: Int
        get() = downloadStateStore.completedWeight

    fun addOfflineStateListener(offlineStateListener: OfflineStateListener) =
        offlineStateListeners.add(offlineStateListener)

    fun removeOfflineStateListener(offlineStateListener: OfflineStateListener) =
        offlineStateListeners.remove(offlineStateListener)

    /**
     * From None with the manager running, the state becomes Paused and the manager pauses, and
     * onIdle later saves Suspended. A repeat call returns early. From Resumed, the unconfirmed
     * resume is cancelled by resetting to None, so no callback saves Resumable, and the manager is
     * still paused.
     */
    fun pauseDownloads() {
        synchronized(downloadPauseState) {
            when (downloadPauseState) {
                DownloadPauseState.None ->
                    if (!downloadManager.downloadsPaused) {
                        downloadPauseState = DownloadPauseState.Paused
                    } else {
                        return
                    }
                DownloadPauseState.Paused -> return
                DownloadPauseState.Resumed -> downloadPauseState = DownloadPauseState.None
            }
            downloadManager.pauseDownloads()
        }
    }

    /**
     * Mirrors pauseDownloads: from None with the manager paused, the state becomes Resumed until
     * onDownloadChanged confirms it. From Paused, a pending pause is cancelled so onIdle will not
     * save Suspended.
     */
    fun resumeDownloads() {
        // Downloads run only while the license is valid: the held manager starts paused and is
        // resumed only past this check.
        if (!bitmovinLicenseProvider.isLicenseGranted()) return
        synchronized(downloadPauseState) {
            when (downloadPauseState) {
                DownloadPauseState.None ->
                    if (downloadManager.downloadsPaused) {
                        downloadPauseState = DownloadPauseState.Resumed
                    } else {
                        return
                    }
                DownloadPauseState.Paused -> downloadPauseState = DownloadPauseState.None
                DownloadPauseState.Resumed -> return
            }
            downloadManager.resumeDownloads()
        }
    }

    /**
     * Scheduling goes to the companion provider with this context, not to the held manager.
     */
    fun setRequirements(requirements: Requirements) {
        bitmovinRequirementsProvider.schedule(requirements, context)
    }

    /**
     * Read back from the same provider that setRequirements fed.
     */
    fun getRequirements(): Requirements {
        return bitmovinRequirementsProvider.requirements
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        // Any download change after a resume counts as its confirmation. Clearing the state first
        // means Resumable is saved and onResumed is sent only once per request.
        synchronized(downloadPauseState) {
            if (downloadPauseState == DownloadPauseState.Resumed) {
                downloadPauseState = DownloadPauseState.None
                downloadStateStore.state = ResumeState.Resumable
                notifyResumed()
            }
        }
        // Each change that reports STATE_COMPLETED adds one to the count and adds the download's
        // progress weight to the total.
        if (download.state == Download.STATE_COMPLETED) {
            downloadStateStore.incrementCompletedCount()
            downloadStateStore.addCompletedWeight(getProgressWeight(download))
        }
    }

    override fun onIdle(downloadManager: DownloadManager) {
        synchronized(downloadPauseState) {
            // An idle manager confirms a pending pause, so Suspended is saved and listeners hear
            // onPaused once.
            if (downloadPauseState == DownloadPauseState.Paused) {
                downloadPauseState = DownloadPauseState.None
                downloadStateStore.state = ResumeState.Suspended
                notifyPaused()
            }
        }
    }

    companion object {
        // Both must be set before any manager is built: its start resumes downloads past the
        // license check.
        lateinit var bitmovinRequirementsProvider: RequirementsScheduler
        lateinit var bitmovinLicenseProvider: LicenseStateProvider
    }
}
