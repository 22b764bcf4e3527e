/*
 * Polls the download manager on its own handler thread and delivers a weighted average percentage
 * to the listener on the main thread. Callers register task ids and then call start(). From then
 * on, run() re-enters updateProgress() on the worker thread, which posts the value and reschedules
 * itself every updateIntervalMillis while running is set. stop() or clearTasks() ends the loop,
 * and release() quits the thread.
 */
package com.bitmovin.player.core.offline2

import android.os.HandlerThread
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.internal.ThreadingUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks the combined progress of the download tasks registered by their id,
 * weighting each download by its type.
 */
public open class DownloadProgressTracker internal constructor(
    private val downloadManager: BitmovinDownloadManager,
    private var updateIntervalMillis: Long,
) : Runnable {

    /**
     * The thread is started during construction so that its looper exists when workerHandler is
     * created below, so this declaration must stay above workerHandler.
     */
    private val progressThread: HandlerThread =
        createHandlerThread("ProgressHandlerThread").apply { start() }
    private val mainHandler = createHandler(Looper.getMainLooper())
    private val workerHandler = createHandler(progressThread.looper)

    /**
     * The listener that receives the combined download progress, in percent, on the main thread.
     */
    public open var onProgressListener: ((progress: Float) -> Unit)? = null
    /**
     * Copy-on-write lets getProgress and hasActiveDownloads filter against the list while ids
     * change; addTaskId keeps duplicates out.
     */
    private val trackedTaskIds: MutableList<String> = CopyOnWriteArrayList()
    private var running: Boolean = false

    @Synchronized
    internal open fun addTaskId(taskId: String) {
        if (trackedTaskIds.contains(taskId)) return
        trackedTaskIds.add(taskId)
    }

    @Synchronized
    internal open fun removeTaskId(taskId: String) {
        if (!trackedTaskIds.contains(taskId)) return
        trackedTaskIds.remove(taskId)
    }

    @Synchronized
    internal open fun getProgress(): Double {
        // Completed tasks count as 100% at their stored weight. Example: completed weight 10 plus
        // one audio download at 50% (weight 4) gives (1000 + 200) / 14 ≈ 85.7.
        var totalWeight = downloadManager.completedTaskWeight
        var totalProgress = totalWeight * 100.0
        val trackedDownloads = downloadManager.currentDownloads
            .filter { trackedTaskIds.contains(it.request.id) }

        trackedDownloads.forEach { download ->
            totalWeight += getProgressWeight(download)
            // Negative percentages, which mean unknown progress, are clamped to 0 so they cannot
            // pull the sum down.
            totalProgress += (download.percentDownloaded.coerceAtLeast(0f) * getProgressWeight(download)).toDouble()
        }

        // With no weight at all, the result is 0 rather than a division by zero.
        return if (totalWeight != 0) totalProgress / totalWeight else 0.0
    }

    @Synchronized
    internal open fun clearTasks() {
        // The loop is stopped before the ids are cleared, so no scheduled run polls an empty set.
        stop()
        trackedTaskIds.clear()
    }

    private fun postProgressToMainThread(progress: Float) {
        ThreadingUtil.runOnMainThread(mainHandler) { onProgressListener?.invoke(progress) }
    }

    @Synchronized
    internal open fun updateProgress() {
        // When called from any other thread, this only posts the runnable; progress is computed
        // solely on the worker thread.
        if (Looper.myLooper() != progressThread.looper) {
            workerHandler.post(this)
        } else {
            postProgressToMainThread(getProgress().toFloat())
            if (running) {
                // Removing the pending callback first keeps at most one scheduled run, even when
                // updateProgress is called repeatedly.
                workerHandler.removeCallbacks(this)
                workerHandler.postDelayed(this, updateIntervalMillis)
            }
        }
    }

    @Synchronized
    internal open fun start() {
        running = true
        updateProgress()
    }

    @Synchronized
    internal open fun stop() {
        running = false
        workerHandler.removeCallbacks(this)
    }

    @Synchronized
    internal open fun release() {
        progressThread.quit()
    }

    @Synchronized
    internal open fun hasActiveDownloads(): Boolean {
        val downloads = downloadManager.currentDownloads.filter { trackedTaskIds.contains(it.request.id) }
        // Downloads that are still being removed also count as active.
        return downloads.any { it.state == Download.STATE_DOWNLOADING || it.state == Download.STATE_REMOVING }
    }

    @Synchronized
    internal open fun hasTrackedTasks() = trackedTaskIds.size > 0

    /**
     * Each run schedules the next one through updateProgress while running is true.
     */
    override fun run() {
        updateProgress()
    }
}
