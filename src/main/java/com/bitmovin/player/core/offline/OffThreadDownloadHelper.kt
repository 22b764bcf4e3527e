/*
 * Builds a media3 DownloadHelper on the looper of a dedicated, lazily started handler thread and
 * tracks its asynchronous preparation through the Callback methods, which set the prepared and
 * prepareFailed flags. Callers first run createAndPrepareDownloadHandler, then block in
 * waitForPreparation, which polls those flags until one is set or the timeout passes. close
 * cancels the scope, stops the thread, releases the helper and clears prepared.
 */
package com.bitmovin.player.core.offline

import android.os.HandlerThread
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.offline.DownloadHelper.Callback
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.MediaSource
import com.bitmovin.player.core.download.fromMediaItem
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.factories2.ConnectionMonitor
import com.bitmovin.player.core.factories2.toMillis
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import androidx.media3.common.MediaItem

/**
 * Creates and prepares a [DownloadHelper] on an independent handler thread.
 */
internal class OffThreadDownloadHelper(
    private val dependencyCreator: DependencyCreator,
    private val timeProvider: ConnectionMonitor
) : Callback, Closeable {

    /**
     * Created and started on first use; downloadScope needs its looper, so the thread always
     * exists before the scope.
     */
    private val handlerThread: HandlerThread by lazy {
        dependencyCreator.createHandlerThread("OffThreadDownloadHelper").also { it.start() }
    }
    private val downloadScope: CoroutineScope by lazy {
        dependencyCreator.createScope(handlerThread.looper)
    }
    var downloadHandler: DownloadHelper? = null
        private set

    /**
     * Written by the callbacks and read by the polling loop in waitForPreparation.
     */
    private var prepared = false
    private var prepareFailed = false

    override fun close() {
        prepared = false
        downloadScope.cancel()
        if (handlerThread.isAlive) handlerThread.quit()
        downloadHandler?.release()
        downloadHandler = null
    }

    /**
     * Blocking call, which pauses the thread until the specified timeout has been reached or the
     * [downloadHandler] is prepared.
     */
    fun waitForPreparation(timeout: Double): Boolean {
        val startingTime = timeProvider.currentTime
        // The elapsed time is compared against timeout.toMillis(), so both must share one unit.
        while (!prepared && !prepareFailed && timeProvider.currentTime - startingTime < timeout.toMillis()) {
            // Yield to give up the CPU so other threads can work (including our worker thread)
            Thread.yield()
        }
        // False both on timeout and after a reported preparation error.
        return prepared
    }

    fun createAndPrepareDownloadHandler(
        mediaItem: MediaItem,
        trackGroupArray: MediaSource?,
        trackSelectorParameters: androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters =
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
        rendererCapabilities: Array<RendererCapabilities> = arrayOf()
    ): DownloadHelper {
        // Runs in the handler thread's scope, so the helper is created and prepare is called
        // there. The caller's thread waits only for this block to finish, not for preparation.
        return runBlocking(downloadScope.coroutineContext) {
            // Reuses an existing helper, so repeated calls neither create a second one nor call
            // prepare again.
            downloadHandler ?: fromMediaItem(
                mediaItem,
                trackGroupArray,
                trackSelectorParameters,
                rendererCapabilities
            ).also {
                downloadHandler = it
                it.prepare(this@OffThreadDownloadHelper)
            }
        }
    }

    override fun onPrepared(helper: DownloadHelper) {
        prepared = true
        prepareFailed = false
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        prepared = false
        prepareFailed = true
    }
}
