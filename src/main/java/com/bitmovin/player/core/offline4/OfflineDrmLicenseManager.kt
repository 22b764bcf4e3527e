/*
 * Manages the stored offline DRM license of one OfflineContent by renewing it in the background,
 * reporting its remaining durations and releasing it. A renewal launches a coroutine on a main
 * scope that runs a LicenseRefreshTask on the io dispatcher. Failures become OfflineEvent errors
 * or warnings, and a changed license is reported to the listener. Reading and releasing work on
 * the key set id kept in the content's DRM file. Each public method checks the released flag
 * first, so after release() every later call throws IllegalStateException.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.util.Pair
import androidx.media3.exoplayer.drm.DrmSession
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.DrmSessionException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.helpers.DrmLicenseHelper
import com.bitmovin.player.core.drm2.DrmFileStore
import com.bitmovin.player.core.drmfile.drmFileStore
import com.bitmovin.player.core.offline.buildUserAgent
import com.bitmovin.player.core.offline.contentDataFile
import com.bitmovin.player.core.offline.drmFile
import com.bitmovin.player.core.util2.DeficiencyMessages
import com.bitmovin.player.core.deficiency.InfoMessageListener
import com.bitmovin.player.core.util2.OfflineWarningMapper
import com.bitmovin.player.core.events.OfflineEventDispatcher
import com.bitmovin.player.offline.OfflineContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.coroutineContext

internal class OfflineDrmLicenseManager(
    private val offlineContent: OfflineContent,
    private var listener: OfflineContentManagerListener?,
    private val eventEmitter: OfflineEventDispatcher,
    context: Context,
    private val networkConnectionStateProvider: NetworkConnectivityChecker,
    private val scopeProvider: ScopeProvider,
) : OfflineDrmLicense {
    /**
     * Set only by release(). Once true, every public entry point throws and a late renewal result
     * no longer reaches the listener.
     */
    private var released = false
    /**
     * Keeps the application context rather than the one passed in, and is cleared on release so
     * that checkedContext throws from then on.
     */
    private var context: Context? = context.applicationContext
    /**
     * Computed once at construction. It must stay below the context line, because checkedContext
     * would otherwise see a still-null field and throw during initialization.
     */
    private val userAgent = buildUserAgent(checkedContext)

    /**
     * Owns every renewal coroutine, so cancelling it in release() also stops any pending
     * renewalJob.
     */
    private val scope = scopeProvider.createMainScope("OfflineDrmLicenseManager")
    /**
     * Only the latest renewal is tracked, and each new renewOfflineLicense call cancels the
     * previous one before replacing it.
     */
    private var renewalJob: Job? = null

    private val infoListener: InfoMessageListener = InfoMessageListener { message -> emitInfo(message) }
    /**
     * Turns source-level warnings into offline warning codes and routes them through
     * offlineWarningListener. The field is read only when a warning fires, so declaring it after
     * this one is fine.
     */
    private val sourceWarningListener: (SourceWarningCode, String) -> Unit = { code: SourceWarningCode, message: String ->
        offlineWarningListener(OfflineWarningMapper.toOfflineWarningCode(code), message)
    }
    private val offlineWarningListener: (OfflineWarningCode, String) -> Unit = { code: OfflineWarningCode, message: String ->
        eventEmitter.emit(OfflineEvent.Warning(code, message))
    }

    private fun notifyDrmLicenseUpdated() {
        listener?.onDrmLicenseUpdated(offlineContent.sourceConfig)
    }

    /**
     * Used for background renewal results, which can arrive after release() has already cleared
     * the listener.
     */
    private fun notifyIfActive() {
        if (released) return
        notifyDrmLicenseUpdated()
    }

    private fun checkNotReleased() {
        if (released) {
            throw IllegalStateException("You must not use the OfflineContentManager after it has been released.")
        }
    }

    /**
     * Fails with the same message as checkNotReleased once release() has set context to null.
     */
    private val checkedContext: Context
        get() = context
            ?: throw IllegalStateException("You must not use the OfflineContentManager after it has been released.")

    private fun emitInfo(message: String) {
        this.eventEmitter.emit(OfflineEvent.Info(message))
    }

    /**
     * The network check runs synchronously so the caller gets NoConnectionException directly.
     * Otherwise the call returns at once and the outcome arrives later as events or a listener
     * call.
     */
    @Synchronized
    @Throws(NoConnectionException::class)
    override fun renewOfflineLicense(keepAlive: Boolean) {
        checkNotReleased()

        if (!networkConnectionStateProvider.isNetworkAvailable) {
            throw NoConnectionException("No network connection available")
        }

        renewalJob?.cancel()
        renewalJob = scope.launch {
            updateDrm(keepAlive)
        }
    }

    /**
     * The interface's first name for the renewal; it runs [renewOfflineLicense] with the same flag.
     */
    override fun setKeepAlive(keepUserReferenceAlive: Boolean) = renewOfflineLicense(keepUserReferenceAlive)

    private suspend fun updateDrm(keepAlive: Boolean) {
        try {
            // LicenseRefreshTask runs blocking work, so it is moved to the io dispatcher with no
            // task control signal. Its Boolean result reports whether the license changed.
            val drmUpdated = withContext(scopeProvider.dispatchers.io) {
                LicenseRefreshTask(
                    offlineContent = offlineContent,
                    userAgent = userAgent,
                    keepAlive = keepAlive,
                    taskControlSignal = null,
                    sourceWarningListener = OfflineLogHolder.SourceWarningListenerAdapter(sourceWarningListener),
                    infoListener = infoListener,
                    offlineWarningListener = OfflineLogHolder.OfflineWarningListenerAdapter(offlineWarningListener)
                ).execute()
            }
            // The listener is told only when the task reports a change. An unchanged license
            // produces no callback.
            if (drmUpdated) {
                notifyIfActive()
            }
        } catch (e: DrmSession.DrmSessionException) {
            // If this job was cancelled by a newer renewal or by release(), this rethrows
            // cancellation, so an abandoned run emits no error event and never reaches
            // checkedContext after release.
            coroutineContext.ensureActive()
            val code = OfflineErrorCode.DrmGeneral
            val message = DeficiencyMessages.getMessage(checkedContext, code, e.message.orEmpty())
            eventEmitter.emit(OfflineEvent.Error(code, message, e))
        } catch (e: IOException) {
            coroutineContext.ensureActive()
            val code = OfflineErrorCode.FileAccessDenied
            // The error message names the content data file path, not the DRM file.
            val message = DeficiencyMessages.getMessage(checkedContext, code, offlineContent.contentDataFile.path)
            eventEmitter.emit(OfflineEvent.Error(code, message))
        } catch (e: androidx.media3.exoplayer.drm.UnsupportedDrmException) {
            coroutineContext.ensureActive()
            val code = OfflineErrorCode.DrmUnsupported
            val message = DeficiencyMessages.getMessage(checkedContext, code)
            eventEmitter.emit(OfflineEvent.Error(code, message, e))
        } catch (e: InterruptedException) {
            eventEmitter.emit(OfflineEvent.Warning(OfflineWarningCode.DrmGeneral, "DRM license update was canceled."))
            e.printStackTrace()
        }
    }

    @Synchronized
    @Throws(
        DrmSessionException::class,
        UnsupportedDrmException::class
    )
    /**
     * With no DRM config this throws UnsupportedDrmException. A null drmId returns zero durations
     * without querying the license. Media3 DRM exceptions are rethrown as the player API exception
     * types, carrying only the original cause.
     */
    fun getLicenseInformation(drmId: ByteArray?): DrmLicenseInformation {
        checkNotReleased()
        return try {
            val drmConfig = offlineContent.sourceConfig.drmConfig ?: throw UnsupportedDrmException("Only Widevine DRM protection is supported")
            return if (drmId == null) {
                // No stored key set id means no license, so both remaining durations are reported
                // as 0 seconds.
                DrmLicenseInformation(0, 0)
            } else {
                // The pair holds the remaining license time first and the remaining playback time
                // second, both in seconds.
                val remainingDurations: Pair<Long, Long> =
                    DrmLicenseHelper.getLicenseDurationRemaining(drmId, drmConfig.licenseUrl, userAgent)
                val licenseDurationSecondsRemaining = remainingDurations.first
                val playbackDurationSecondsRemaining = remainingDurations.second
                DrmLicenseInformation(licenseDurationSecondsRemaining, playbackDurationSecondsRemaining)
            }
        } catch (e: DrmSession.DrmSessionException) {
            throw DrmSessionException(e.cause)
        } catch (e: androidx.media3.exoplayer.drm.UnsupportedDrmException) {
            throw UnsupportedDrmException(e.cause)
        }
    }

    @Synchronized
    @Throws(
        IOException::class,
        UnsupportedDrmException::class,
        DrmSessionException::class
    )
    override fun getRemainingOfflineLicenseDuration(): DrmLicenseInformation {
        checkNotReleased()

        // Passes the key set id as read from the content's DRM file, so an id of null yields the
        // (0, 0) result.
        return getLicenseInformation(DrmFileStore(offlineContent.drmFile).read())
    }

    @Synchronized
    override fun release() {
        // A second release() call therefore throws instead of doing nothing.
        checkNotReleased()

        released = true
        // Cancelling the scope stops an in-flight renewal. The coroutine then hits ensureActive in
        // its catch blocks and emits nothing.
        scope.cancel()

        context = null
        listener = null
    }

    @Synchronized
    override fun releaseLicense() {
        checkNotReleased()

        try {
            val drmFileStore = offlineContent.drmFile.drmFileStore

            // The stored key set id is the only handle to the offline license, and both the
            // release request and the clear below depend on it.
            val keySetId = drmFileStore.read()

            // With no stored id the method returns early, so nothing is cleared and the listener
            // is not notified.
            if (keySetId == null) {
                // nothing to release
                return
            }

            // Without a DRM config a DrmUnsupported error is emitted and the method returns,
            // leaving the stored key set id in place.
            val drmConfig = offlineContent.sourceConfig.drmConfig ?: run {
                val code = OfflineErrorCode.DrmUnsupported
                val message = DeficiencyMessages.getMessage(checkedContext, code)
                eventEmitter.emit(OfflineEvent.Error(code, message))
                return
            }
            // A failed release request is only a warning. Execution continues, so the local key
            // set id is still cleared and the listener notified.
            try {
                DrmLicenseHelper.releaseLicense(
                    licenseKeySetId = keySetId,
                    drmConfig = drmConfig,
                    userAgent = userAgent,
                    sourceWarningListener = OfflineLogHolder.SourceWarningListenerAdapter(sourceWarningListener)
                )
            } catch (e1: DrmSession.DrmSessionException) {
                eventEmitter.emit(
                    OfflineEvent.Warning(
                        OfflineWarningCode.DrmLicenseReleaseFailed,
                        DrmLicenseHelper.releaseLicenseFailedMessage + " Reason: " + e1.message,
                    ),
                )
                OfflineLogHolder.logger.debug(DrmLicenseHelper.releaseLicenseFailedMessage, e1)
                e1.printStackTrace()
            }

            // Clearing the local key set id comes before the notification, so a listener that
            // reads durations then gets (0, 0).
            drmFileStore.clear()
            notifyDrmLicenseUpdated()
        } catch (e: androidx.media3.exoplayer.drm.UnsupportedDrmException) {
            val code = OfflineErrorCode.DrmGeneral
            val message = DeficiencyMessages.getMessage(checkedContext, code, e.message.orEmpty())
            eventEmitter.emit(OfflineEvent.Error(code, message, e))
        } catch (e: IOException) {
            val code = OfflineErrorCode.FileAccessDenied
            val message = DeficiencyMessages.getMessage(checkedContext, code, offlineContent.contentDataFile.path)
            eventEmitter.emit(OfflineEvent.Error(code, message))
        }
    }
}
