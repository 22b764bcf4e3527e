/*
 * Downloads a source's offline content, including an optional thumbnail track, and reports
 * progress, completion, pause and errors to one listener. Construction routes HTTP reads through a
 * per-content cache, creates the download manager and progress tracker, starts a handler thread,
 * posts DownloadHelper.prepare to it and calls initializeTracks. Once preparation succeeds,
 * initialize loads the stored track states and replays every download already in the index through
 * the same listener that handles live changes. Callbacks take the read side of stateLock and
 * return early once released is set, while release takes the write side, so teardown waits for
 * running callbacks. Subclasses supply the helper, the track setup and the track-state handling.
 */
package com.bitmovin.player.core.offline2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import androidx.media3.common.StreamKey
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.datasource.cache.CacheDataSource.Factory as CacheDataSourceFactory
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.download.OfflineStateListener
import com.bitmovin.player.core.download5.createFileStore
import com.bitmovin.player.core.download5.ThumbDownloadKey
import com.bitmovin.player.core.download5.TrackStateEntry
import com.bitmovin.player.core.download5.TrackStateFile
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.factories2.toUri
import com.bitmovin.player.core.http.DefaultHttpDataSourceFactory
import com.bitmovin.player.core.offline.serialize
import com.bitmovin.player.core.offline.OfflineSourceLoaderFactory
import com.bitmovin.player.core.offline.ResourceIdentifierMapper
import com.bitmovin.player.core.offline.contentDataFile
import com.bitmovin.player.core.offline.dataFile
import com.bitmovin.player.core.offline.options.OfflineContentOptionsInternal
import com.bitmovin.player.core.offline.options.ThumbnailOfflineOption
import com.bitmovin.player.core.offline.options.ThumbnailOfflineOptionEntry
import com.bitmovin.player.core.util2.WarningReporter
import com.bitmovin.player.offline.OfflineContent
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal abstract class BaseOfflineController(
    val offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    val downloadType: String,
    warningCallback: WarningReporter
) : OfflineController {
    /**
     * Plain HTTP factory used as the upstream whenever the cache has no data.
     */
    private val upstreamDataSourceFactory: DataSource.Factory =
        DefaultHttpDataSourceFactory(context, userAgent, null, warningCallback)

    /**
     * Reads and writes go through the shared cache for this content's data file. When the content
     * has a resource identifier callback, cache keys are resolved through it instead of the
     * default key factory.
     */
    private val cacheDataSourceFactory: CacheDataSourceFactory =
        CacheDataSourceFactory().apply {
            setCache(CacheRegistry.getCache(offlineContent.dataFile()))
            setUpstreamDataSourceFactory(this@BaseOfflineController.upstreamDataSourceFactory)
            offlineContent.resourceIdentifierCallback?.let {
                val cacheKey = ResourceIdentifierMapper.createResourceKeyResolver(it)
                setCacheKeyFactory(cacheKey)
            }
        }

    val uri: Uri = offlineContent.sourceConfig.url.toUri()

    /**
     * Built while the base constructor is still running, so the subclass override cannot use the
     * subclass's own properties, which are not yet initialized at this point.
     */
    val downloadHelper = createDownloadHelper(cacheDataSourceFactory, context)

    /**
     * Persisted track states, read once preparation succeeds; the file lives in the content's data
     * folder.
     */
    private val trackStateStore: TrackStateFile = createFileStore(offlineContent.contentDataFile())

    /**
     * The read side is held by every callback that checks released; only release takes the write
     * side.
     */
    private val stateLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    /**
     * Thumbnail download state, exposed through getThumbnailOption and changed by the update and
     * reset methods below.
     */
    protected var offlineState = OfflineOptionEntryState.NotDownloaded

    private val downloadManager: BitmovinDownloadManager = LicenseVerifier.createDownloadManager(
        offlineContent = offlineContent,
        context = context,
        userAgent = userAgent,
        warningCallback = warningCallback
    )

    val progressTracker: DownloadProgressTracker = createProgressTracker(downloadManager, 1000)

    /**
     * Runs DownloadHelper preparation and scheduled progress updates away from the constructing
     * thread; it is quit in release.
     */
    private val handlerThread = HandlerThread("trackStateIOHandler")

    /**
     * Forwards the manager's pause and resume events to pause() and resume(), which ignore
     * repeated events.
     */
    private val pauseListener = object : OfflineStateListener {
        override fun onResumed() {
            resume()
        }

        override fun onPaused() {
            pause()
        }
    }

    /**
     * Failed downloads go to error reporting, and every other state change goes to progress-task
     * bookkeeping. onInitialized covers the case where the manager finishes initializing after the
     * helper has already been prepared.
     */
    private val downloadListener: DownloadManager.Listener = object : DownloadManager.Listener {
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, exception: Exception?) {
            if (download.state == Download.STATE_FAILED) {
                onDownloadFailed(download, exception)
            } else {
                onDownloadUpdated(download)
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            this@BaseOfflineController.onDownloadRemoved(download)
        }

        override fun onInitialized(downloadManager: DownloadManager) {
            updateIfReady()
        }
    }

    /**
     * Example: 99.5 is only forwarded as progress. 100.0 is forwarded, then completion is
     * signalled and all tracked tasks are cleared.
     */
    private val progressCallback: (Float) -> Unit = { progress ->
        onProgressChanged(progress)
        if (progress >= 100f) {
            notifyCompleted()
            progressTracker.clearTasks()
        }
    }

    /**
     * A preparation IOException marks the controller failed and is reported as a general error,
     * while success runs initialize.
     */
    val prepareCallback = object : DownloadHelper.Callback {
        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            this@BaseOfflineController.handleError(e)
        }

        override fun onPrepared(helper: DownloadHelper) {
            this@BaseOfflineController.initialize()
        }
    }

    /**
     * Only one listener is held; addListener replaces any earlier one, and release clears it.
     */
    private var listener: OfflineDownloadListener? = null

    /**
     * Set true after initialize completes and reset to false when preparation fails; failed is
     * always set to the opposite value at those two points.
     */
    private var loaded = false

    /**
     * Toggled only by pause() and resume().
     */
    private var paused = false

    /**
     * Set once by release under the write lock, after which every guarded callback returns without
     * doing anything.
     */
    private var released: Boolean = false

    private var failed = false

    private val handler: Handler

    abstract fun createDownloadHelper(dataSourceFactory: DataSource.Factory, context: Context): DownloadHelper

    abstract fun onTrackStatesUpdated(trackStates: Array<out TrackStateEntry>)

    init {
        // The thread must be running before a handler can be created on its looper.
        handlerThread.start()
        handler = handlerThread.createHandler()

        downloadManager.addOfflineStateListener(pauseListener)
        downloadManager.addListener(downloadListener)

        progressTracker.onProgressListener = progressCallback
        // Preparation runs on the handler thread, and its callback leads to either initialize or
        // handleError.
        handler.post { downloadHelper.prepare(prepareCallback) }
        // Runs synchronously in the constructor, before preparation has finished.
        initializeTracks()
    }

    /**
     * First the download manager and the download helper need to be initialized
     */
    private fun initialize() {
        stateLock.read {
            if (released) {
                return
            }

            // The hook runs before track states are delivered and before any replayed download
            // reaches updateDownloadState.
            onInitializeHook()
            loadTracks()
            loadDownloadIndex()
            loaded = true
            failed = false

            // If the manager is not initialized yet, onInitialized schedules the update later
            // through updateIfReady.
            if (downloadManager.isInitialized) {
                scheduleUpdate()
            }
        }
    }

    private fun updateIfReady() {
        stateLock.read {
            if (released || !isPaused())
                return
            scheduleUpdate()
        }
    }

    private fun loadTracks() {
        val trackStates = try {
            // On IOException the file path is reported as FileAccessDenied, and no track states
            // are delivered.
            trackStateStore.read(*OfflineSourceLoaderFactory.processorFactories)!!
        } catch (e: IOException) {
            sendError(OfflineErrorCode.FileAccessDenied, trackStateStore.file.absolutePath)
            return
        }
        onTrackStatesUpdated(trackStates)
    }

    private fun loadDownloadIndex() {
        try {
            // The cursor is closed by use. Each stored download takes the same onDownloadChanged
            // path as a live event, so failed ones are reported as errors and the others register
            // with the tracker.
            downloadManager.downloadIndex.getDownloads().use { downloadCursor ->
                if (downloadCursor.moveToFirst()) {
                    do {
                        val download = downloadCursor.download
                        downloadListener.onDownloadChanged(downloadManager.downloadManager, download, null)
                    } while (downloadCursor.moveToNext())
                }
            }
        } catch (e: IOException) {
            // An unreadable index is only printed; initialization continues and loaded still
            // becomes true.
            e.printStackTrace()
        }
    }

    private fun scheduleUpdate() {
        // Tracking restarts only when progress already exists: a resumed download at 0.4 triggers
        // startTracking, while 0.0 leaves the tracker idle.
        handler.post {
            if (progressTracker.getProgress() > 0.0) {
                startTracking()
            }
        }
    }

    open fun startTracking() {
        progressTracker.updateProgress()
    }

    override fun isDownloading(): Boolean {
        return failed
    }

    override fun isPaused(): Boolean {
        return loaded
    }

    /**
     * Resets the offlineState to NotDownloaded.
     * @return whether the offlineState changed
     */
    fun hasStateChanged(): Boolean {
        // Example: Downloaded becomes NotDownloaded and the method returns true; an entry that was
        // already NotDownloaded returns false.
        val newState = OfflineOptionEntryState.NotDownloaded
        val oldState = offlineState
        offlineState = newState
        return oldState != offlineState
    }

    /**
     * Only thumbnail entries affect offlineState, with the entry's version mapped through
     * toOfflineState. It returns true for any thumbnail entry, even when the state does not
     * change, and false otherwise.
     */
    fun updateStateFromTrackState(trackState: TrackStateEntry): Boolean {
        if (trackState.item is ThumbDownloadKey) {
            offlineState = toOfflineState(trackState.version)
            return true
        }
        return false
    }

    /**
     * @return whether the offlineState changed
     */
    fun updateStateFromDownload(download: Download): Boolean {
        val oldState = offlineState
        // mergeTaskState combines the current state with the download's state; comparing the
        // result with the old state reports whether anything changed.
        val newState = mergeTaskState(offlineState, download.state)
        offlineState = newState
        return oldState != offlineState
    }

    override fun getUris(offlineContentOptions: OfflineContentOptions): List<String> {
        // Returns an empty list unless the options are the internal type carrying a thumbnail
        // option and the source has a thumbnail track.
        val thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack
        val thumbnailOption = (offlineContentOptions as? OfflineContentOptionsInternal)?.thumbnailOption
        if (thumbnailOption == null || thumbnailTrack == null) {
            return emptyList()
        }
        // For a Delete action this returns the content-prefixed key, the same id that download
        // requests use.
        return when (thumbnailOption.action) {
            OfflineOptionEntryAction.Delete -> listOf(getPrefixedKey("thumb"))
            null, OfflineOptionEntryAction.Download -> emptyList()
        }
    }

    override fun getDownloadRequests(offlineContentOptions: OfflineContentOptions): List<DownloadRequest> {
        val thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack
        val thumbnailOption = (offlineContentOptions as? OfflineContentOptionsInternal)?.thumbnailOption
        if (thumbnailOption == null || thumbnailTrack == null) {
            return emptyList()
        }
        // The serialized content travels with the request as its data.
        val data = offlineContent.serialize()
        return when (thumbnailOption.action) {
            OfflineOptionEntryAction.Download -> {
                // The id is the content-prefixed "thumb" key, so a later Delete in getUris
                // addresses this same request.
                val downloadRequest = DownloadRequest.Builder(
                    getPrefixedKey("thumb"),
                    Uri.parse(thumbnailTrack.url)
                )
                    .setMimeType(MimeType.TextMimeType.WebVtt.value)
                    .setData(data)
                    .build()
                listOf(downloadRequest)
            }
            null, OfflineOptionEntryAction.Delete -> emptyList()
        }
    }

    override fun addListener(listener: OfflineDownloadListener) {
        this.listener = listener
    }

    fun onProgressChanged(progress: Float) {
        listener?.onProgress(progress)
    }

    fun sendError(code: OfflineErrorCode, message: String? = null, exception: Exception? = null) {
        listener?.onError(code, message, exception)
    }

    /**
     * Later success in initialize clears failed and sets loaded again.
     */
    private fun handleError(e: Exception) {
        stateLock.read {
            if (released) {
                return
            }
            loaded = false
            failed = true
            sendError(OfflineErrorCode.General, e.localizedMessage, e)
        }
    }

    fun getCacheKey(streamKey: StreamKey): String {
        // The stream key's cache key is prefixed with this content's key, so keys for different
        // content never share an id.
        return getPrefixedKey(streamKey.toCacheKey())
    }

    private fun getPrefixedKey(postfix: String): String {
        return postfix.buildCacheKey(offlineContent)
    }

    fun getThumbnailOption(): ThumbnailOfflineOptionEntry? {
        val thumbnailTrackId = offlineContent.sourceConfig.thumbnailTrack?.id ?: return null
        return ThumbnailOfflineOption(thumbnailTrackId, state = offlineState)
    }

    private fun onDownloadUpdated(download: Download) {
        stateLock.read {
            if (released) {
                return
            }
            updateDownloadState(download)
        }
    }

    private fun onDownloadRemoved(download: Download) {
        stateLock.read {
            if (released) {
                return
            }
            removeDownload(download)
        }
    }

    open fun updateDownloadState(download: Download) {
        val state = download.state
        // Only queued, downloading and removing states add the request id; other states leave the
        // task set unchanged. The tracker then runs while any task is active, or stops and
        // publishes one final progress value.
        if (state == Download.STATE_QUEUED || state == Download.STATE_DOWNLOADING || state == Download.STATE_REMOVING) {
            progressTracker.addTaskId(download.request.id)
        }
        if (progressTracker.hasActiveDownloads()) {
            progressTracker.start()
        } else {
            progressTracker.stop()
            progressTracker.updateProgress()
        }
    }

    open fun removeDownload(download: Download) {
        // Once the last active task is removed, tracking stops without a final progress update.
        progressTracker.removeTaskId(download.request.id)
        if (!progressTracker.hasActiveDownloads()) {
            progressTracker.stop()
        }
    }

    open fun onDownloadError(download: Download, e: Exception?) {
        // 1001 is the failure reason reported when the storage runs out
        if (download.failureReason == 1001) {
            sendError(OfflineErrorCode.InsufficientStorage)
        } else {
            sendError(OfflineErrorCode.DownloadFailed, e?.message, e)
        }
    }

    private fun onDownloadFailed(download: Download, e: Exception?) {
        stateLock.read {
            if (released) return
            onDownloadError(download, e)
        }
    }

    open fun onInitializeHook() {
    }

    abstract fun initializeTracks()

    fun notifyCompleted() {
        listener?.onCompleted()
    }

    fun notifyCancelled() {
        listener?.onResumed()
    }

    override fun release() {
        // Repeated calls return at once. The listener is cleared first so nothing more is
        // reported, then pending handler posts are dropped before the helper is released and the
        // thread quits.
        stateLock.write {
            if (released) return
            released = true
            listener = null

            downloadManager.removeListener(downloadListener)
            downloadManager.removeOfflineStateListener(pauseListener)

            progressTracker.apply {
                onProgressListener = null
                clearTasks()
                release()
            }
            handler.removeCallbacksAndMessages(null)
            downloadHelper.release()

            handlerThread.quit()
        }
    }

    fun resume() {
        // Only a real change of paused reaches the listener, so repeated resume events notify it
        // once.
        if (!paused) {
            return
        }
        paused = false
        listener?.onStarted()
    }

    fun pause() {
        // Repeated pause events notify the listener only once.
        if (paused) {
            return
        }
        paused = true
        listener?.onPaused()
    }
}
