/*
 * Runs a standalone license check for a download service and mirrors its outcome into
 * LicenseVerifier's global granted flag. It builds its own event emitter, error reporter and
 * environment, then a licensing service from them, and registers listeners before the service
 * starts. A denied key marks the license as not granted, posts an optional error notification and
 * calls the service's onIdle. A validated license updates the flag and sends the service an
 * ACTION_INIT intent. Calling release disposes the licensing service.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.media3.common.util.Log
import androidx.media3.common.util.NotificationUtil
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.ui.R
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.PlayerFactory
import com.bitmovin.player.core.download2.LicenseStateProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.PlayerEventEmitterImpl
import com.bitmovin.player.core.licensing.DefaultLicensingService
import com.bitmovin.player.core.licensing.LicenseStatus
import com.bitmovin.player.core.licensing.LicensingService
import com.bitmovin.player.core.offline2.LicenseVerifier
import com.bitmovin.player.core.source.DefaultHttpService
import com.bitmovin.player.core.source.DefaultPlayerEnvironment
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.util2.DefaultPlayerErrorReporter
import com.bitmovin.player.core.util2.PlayerErrorReporter

/**
 * This class is responsible for synchronizing the granted/denied license status with Service.
 */
class DownloadLicenseNotifier(
    context: Context,
    private val downloadService: DownloadService,
    private val channelId: String?,
    private val licenseErrorNotificationId: Int,
) : LicenseStateProvider {
    private val applicationContext = context.applicationContext
    private val eventEmitter: PlayerEventEmitter = PlayerEventEmitterImpl(Handler(applicationContext.mainLooper))
    private val sessionResources: PlayerErrorReporter = DefaultPlayerErrorReporter(applicationContext, eventEmitter)
    private val offlineConfigStore: PlayerEnvironment =
        DefaultPlayerEnvironment(applicationContext, PlayerConfig())
    /**
     * Declared after the emitter, reporter and environment because buildService reads those
     * properties during initialization; moving it above them would pass null values.
     */
    private val downloadManager: LicensingService = buildService()

    init {
        // Listeners are registered before start, so errors or validation raised once the service
        // runs are caught.
        observeLicenseEvents()
        downloadManager.start()
        // Seeds the global flag from the status right after start; it is false unless the status
        // is already Granted.
        LicenseVerifier.setLicenseGranted(isLicenseGranted())
    }

    private fun buildService(): LicensingService {
        // The lambda throws rather than returning a message, so a missing key surfaces as
        // LicenseKeyMissingException instead of IllegalArgumentException.
        val licenseKey = requireNotNull(PlayerFactory.getLicenseKey(applicationContext)) {
            throw LicenseKeyMissingException()
        }

        val licenseKeyHolder = LicenseKeyHolder(licenseKey)

        val scopeProvider = ScopeProvider.create()
        val httpService = DefaultHttpService(scopeProvider)

        return DefaultLicensingService(
            scopeProvider,
            eventEmitter,
            licenseKeyHolder,
            offlineConfigStore,
            sessionResources,
            httpService,
        )
    }

    fun release() {
        downloadManager.dispose()
    }

    override fun isLicenseGranted() = downloadManager.status == LicenseStatus.Granted

    private fun observeLicenseEvents() {
        eventEmitter.on(PlayerEvent.Error::class) {
            // Only these two codes touch license state; every other player error is ignored here.
            when (it.code) {
                PlayerErrorCode.LicenseKeyNotFound,
                PlayerErrorCode.LicenseAuthenticationFailed,
                -> {
                    LicenseVerifier.setLicenseGranted(false)
                    buildLicenseErrorNotification()
                    downloadService.onIdle()
                }

                else -> Unit
            }
        }

        eventEmitter.on(PlayerEvent.LicenseValidated::class) {
            // The status is read again here; the event by itself never sets the flag to true.
            LicenseVerifier.setLicenseGranted(isLicenseGranted())

            val intent = DownloadService.getIntent(
                applicationContext,
                downloadService::class.java,
                DownloadService.ACTION_INIT,
            )

            // On Android, startService can throw IllegalStateException, for example when the app
            // may not start services from the background; that failure is only logged.
            try {
                downloadService.startService(intent)
            } catch (illegalStateException: IllegalStateException) {
                Log.e(TAG, "Could not reinit downloadService, after granted license")
                illegalStateException.printStackTrace()
            }
        }
    }

    private fun buildLicenseErrorNotification() {
        // With no channel id, no notification is built, but the rest of the error handling still
        // runs.
        val channelId = channelId ?: return

        val builder = NotificationCompat.Builder(applicationContext, channelId).also {
            it.setSmallIcon(R.drawable.exo_legacy_controls_play)
            it.setContentTitle("License Error")
            it.setStyle(NotificationCompat.BigTextStyle().bigText("Player license was denied"))
        }

        // Reusing licenseErrorNotificationId replaces an earlier license error notification
        // instead of adding another one.
        NotificationUtil.setNotification(applicationContext, licenseErrorNotificationId, builder.build())
    }

    private companion object {
        const val TAG = "Bitmovin"
    }
}
